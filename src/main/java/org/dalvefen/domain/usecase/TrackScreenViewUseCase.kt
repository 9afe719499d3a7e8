package org.dalvefen.domain.usecase

import kotlinx.datetime.Clock
import org.dalvefen.domain.model.screenViewed

/**
 * Registra as visitas de tela: tempo na tela anterior e se a tela e vista
 * pela primeira vez na sessao, carregados no evento emitido quando a
 * proxima tela comeca.
 *
 * Mantem o estado (tela atual + tempo de entrada + quais ja visitadas)
 * fora da camada de apresentacao.
 */
class TrackScreenViewUseCase(
    private val trackEvent: TrackEventUseCase,
    private val nowMs: () -> Long = { Clock.System.now().toEpochMilliseconds() },
) {
    private var currentScreen: String? = null
    private var enteredAtMs: Long? = null
    // Never cleared, so a first visit means first for the life of this instance.
    private val visitedScreens = mutableSetOf<String>()

    /**
     * Chamado a cada troca de tela. Emite um unico evento de tela vista
     * carregando o tempo da tela anterior e reinicia a contagem. [entryPoint]
     * identifica como a navegacao se deu.
     */
    fun screenEntered(screen: String, entryPoint: String? = null) {
        val now = nowMs()
        // The first call has no previous screen, so its event carries a null duration.
        val durationMs = if (currentScreen != null && enteredAtMs != null) {
            now - enteredAtMs!!
        } else {
            null
        }

        // add returns false for a screen already seen, marking the visit as not first.
        val isFirstVisit = visitedScreens.add(screen)

        trackEvent(
            screenViewed(
                screen,
                durationMs,
                isFirstVisit,
                entryPoint,
            ),
        )

        currentScreen = screen
        // Example: entered at 1000, next screen at 4500, so 3500 ms is reported.
        enteredAtMs = now
    }

    /**
     * Tempo gasto na tela atual.
     * Zero se ainda nao ha nenhuma tela registrada.
     */
    fun currentScreenDurationMs(): Long {
        val enteredAt = enteredAtMs ?: return 0L

        return nowMs() - enteredAt
    }

    /**
     * Quantas telas unicas foram visitadas.
     */
    fun screensViewedCount(): Int = visitedScreens.size
}
