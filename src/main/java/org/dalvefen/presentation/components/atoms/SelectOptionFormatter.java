/*
 * Forwards a String to a static select-field body and returns its result; it holds no state, so
 * one instance serves every call.
 */
package org.dalvefen.presentation.components.atoms;

import kotlin.jvm.functions.Function1;

public final class SelectOptionFormatter implements Function1 {
   @Override // Function1
   public final Object invoke(Object arg) {
      return SvSelectFieldKt$SvSelectField$1$2.SvSelectField$lambda$1$lambda$0((String)arg);
   }
}
