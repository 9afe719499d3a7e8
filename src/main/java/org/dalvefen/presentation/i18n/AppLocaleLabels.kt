/*
 * Picks the string resource holding the display name of an app locale, so language choices can be
 * shown to the user.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.AppLocale

fun AppLocale.toLocaleLabelResource(): StringResource = when (this) {
    AppLocale.PT_BR -> MR.strings.locale_name_pt_br
    AppLocale.EN -> MR.strings.locale_name_en
    AppLocale.ES -> MR.strings.locale_name_es
}
