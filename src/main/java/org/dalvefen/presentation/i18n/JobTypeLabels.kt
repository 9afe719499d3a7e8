/*
 * Maps a job type, orcamento or execucao, to the resource of its display label.
 */
package org.dalvefen.presentation.i18n

import dev.icerock.moko.resources.StringResource
import org.dalvefen.MR
import org.dalvefen.domain.model.JobType

fun JobType.toLabelResource(): StringResource = when (this) {
    JobType.orcamento -> MR.strings.job_type_orcamento
    JobType.execucao -> MR.strings.job_type_execucao
}
