package org.dalvefen.domain.model

import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

// A conta-a-receber.
@Serializable
data class Receivable(
    val id: String,
    val orgId: String,
    val jobId: String? = null,
    val valor: Double = 0.0,
    @Serializable(with = LocalDateSerializer::class) val vencimento: LocalDate? = null,
    val status: ReceivableStatus = ReceivableStatus.aberto,
    val metodo: PaymentMethod? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val pagoEm: LocalDateTime? = null,
    val notas: String = "",
    val clienteNome: String? = null,
    val servicoTitulo: String? = null,
    @Serializable(with = LocalDateSerializer::class) val data: LocalDate? = null,
)
