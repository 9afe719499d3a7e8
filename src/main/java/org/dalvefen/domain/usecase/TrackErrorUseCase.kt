package org.dalvefen.domain.usecase

import org.dalvefen.data.crash.CrashReporter
import org.dalvefen.domain.model.AnalyticsEvent
import org.dalvefen.domain.model.errorOccurred
import org.dalvefen.domain.repository.AnalyticsRepository

/**
 * Reporta uma falha tratada para a telemetria e, havendo excecao, tambem para o [CrashReporter].
 */
class TrackErrorUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {
    /**
     * Reporta uma falha. [area] nomeia o lugar onde a falha ocorreu (ex: "auth", "jobs"). O tipo e derivado da classe da excecao via reflexao.
     */
    fun report(
        area: String,
        error: Throwable?,
        fatal: Boolean,
        screen: String? = null,
    ) {
        analyticsRepository.capture(
            errorOccurred(
                area = area,
                errorKind = kind(error),
                fatal = fatal,
                screen = screen,
                message = safeMessage(error),
            ),
        )

        // Only a real Throwable goes to CrashReporter; a null error still produces the telemetry
        // event, typed "Unknown".
        if (error != null) {
            CrashReporter.capture(throwable = error, area = area, fatal = fatal)
        }
    }

    /** Reporta um evento de telemetria ja montado. */
    fun reportEvent(event: AnalyticsEvent) = analyticsRepository.capture(event)

    /**
     * Anonymous classes have no simpleName, so they also fall back to "Unknown".
     */
    private fun kind(error: Throwable?): String = error?.let { it::class.simpleName } ?: "Unknown"

    /** Limita a mensagem da excecao a [MAX_MESSAGE_LENGTH] caracteres. */
    private fun safeMessage(error: Throwable?): String? =
        error?.message?.let { it.take(MAX_MESSAGE_LENGTH) }

    companion object {
        /**
         * Example: a 1200-character message is sent as its first 500 characters; a null message
         * stays null.
         */
        const val MAX_MESSAGE_LENGTH = 500
    }
}
