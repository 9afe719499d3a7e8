/*
 * Maps where a job came from (entered by hand, from a quote, or from a preventive contract) to its
 * label resource.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobOrigin

fun JobOrigin.toLabelResource(): StringResource = when (this) {
    JobOrigin.manual -> MR.strings.job_origin_manual
    JobOrigin.orcamento -> MR.strings.job_origin_quote
    JobOrigin.preventiva -> MR.strings.job_origin_preventive_contract
}
