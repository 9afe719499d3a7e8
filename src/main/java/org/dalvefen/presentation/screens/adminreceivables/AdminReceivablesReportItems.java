/*
 * Serves two unrelated one-argument callbacks from one class. Built with a report, a date and a
 * String, it feeds a LazyListScope to the report modal helper. Built with a String, a view model
 * and a Receivable, it feeds a receivables UI state to a reduce helper. invoke casts owner and
 * value back to the types the constructor stored.
 */
package org.dalvefen.presentation.screens.adminreceivables;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

import org.dalvefen.domain.model.Receivable;

public final class AdminReceivablesReportItems implements Function1 {
    public final int classId;
    /**
     * Holds a ReceivablesReport in branch 0 and an AdminReceivablesViewModel in branch 1.
     */
    public final Object owner;
    public final String subject;
    public final Object value;

    public AdminReceivablesReportItems(ReceivablesReport receivablesReport, LocalDate localDate, String str) {
        this.classId = 0;
        this.owner = receivablesReport;
        this.value = localDate;
        this.subject = str;
    }

    public AdminReceivablesReportItems(String str, AdminReceivablesViewModel adminReceivablesViewModel, Receivable receivable) {
        this.classId = 1;
        this.subject = str;
        this.owner = adminReceivablesViewModel;
        this.value = receivable;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                return ReceivablesReportModalKt$ReceivablesReportModal$1.MoraHeader$lambda$10((ReceivablesReport) this.owner, (LocalDate) this.value, this.subject, (LazyListScope) p0);
            default:
                return AdminReceivablesViewModel.reduce$lambda$7(this.subject, (AdminReceivablesViewModel) this.owner, (Receivable) this.value, (AdminReceivablesUiState) p0);
        }
    }
}
