/*
 * Stores six values and an int so one of three composable calls can be replayed as a Function2
 * given a Composer and an int. Branches 0 and 1 cast the stored values back to a Receivable,
 * display status, date, label and two Function1 callbacks, then forward them to the compact or
 * wide row helper. The default branch passes them uncast to ComposableLambdaImpl.g.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalDate;

import org.dalvefen.domain.model.Receivable;
import org.dalvefen.domain.model.ReceivableDisplayStatus;

public final class AdminReceivablesRowContent implements Function2 {
    public final int classId;
    public final Object action;
    public final Object callback;
    public final Object date;
    public final Object label;
    public final Object status;
    public final Object subject;
    public final int changed;

    /**
     * Unlike the other constructors here, the branch number is the last argument i2 and i is the
     * stored int, so swapping the two selects a different branch.
     */
    public AdminReceivablesRowContent(Object subject, Object status, Object date, Object label, Object callback, Object action, int i, int i2) {
        this.classId = i2;
        this.subject = subject;
        this.status = status;
        this.date = date;
        this.label = label;
        this.callback = callback;
        this.action = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                return ReceivableRowKt.invokeReceivableRowCompact((Receivable) this.subject, (ReceivableDisplayStatus) this.status, (LocalDate) this.date, (String) this.label, (Function1) this.callback, (Function1) this.action, this.changed, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return ReceivableRowKt.invokeReceivableRowWide((Receivable) this.subject, (ReceivableDisplayStatus) this.status, (LocalDate) this.date, (String) this.label, (Function1) this.callback, (Function1) this.action, this.changed, (Composer) p0, ((Integer) p1).intValue());
            default:
                // In this branch subject must be a ComposableLambdaImpl, and the other five fields
                // are passed as plain objects.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.subject, this.status, this.date, this.label, this.callback, this.action, this.changed, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
