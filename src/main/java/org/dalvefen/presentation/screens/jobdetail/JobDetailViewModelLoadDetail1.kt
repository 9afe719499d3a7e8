package org.dalvefen.presentation.screens.jobdetail

import org.dalvefen.domain.model.JobDetail
import org.dalvefen.domain.model.UserSession
import org.dalvefen.domain.model.toDomainError

internal class JobDetailViewModelLoadDetail1(
    private val viewModel: JobDetailViewModel,
) {

    suspend fun execute() {
        viewModel.updateState { state -> withLoadingStarted(state) }
        // A failed session lookup is swallowed here. Loading goes on with a null session.
        val session = viewModel.getSessionUseCase().getOrNull()
        // Loading stays true. Only the job detail result below clears it.
        viewModel.updateState { state -> withUserSession(session, state) }
        viewModel.getJobDetailUseCase(viewModel.jobId)
            .onSuccess { detail -> viewModel.updateState { state -> withJobDetail(detail, state) } }
            .onFailure { throwable -> viewModel.updateState { state -> withLoadError(throwable, state) } }
        // Technicians and checklist state load after the detail call whether it succeeded or
        // failed, and possibly with a null session.
        viewModel.loadTechnicians(session)
        // The org id is null when there is no session or no active org.
        viewModel.loadChecklistState(session?.activeOrg?.id)
    }

    companion object {
        /** Reduz o estado para o modo “carregando detalhes do job” */
        private fun withLoadingStarted(state: JobDetailUiState): JobDetailUiState =
            state.copy(
                isLoading = true,
                error = null,       // limpa qualquer erro anterior
            )

        /** Reduz o estado após carregar a sessão do usuário */
        private fun withUserSession(
            session: UserSession?,
            state: JobDetailUiState,
        ): JobDetailUiState {
            // Não desmarca loading aqui; só registra a sessão
            return state.copy(
                session = session,
            )
        }

        /** Reduz o estado após obter o detalhe do job */
        private fun withJobDetail(
            detail: JobDetail,
            state: JobDetailUiState,
        ): JobDetailUiState =
            state.copy(
                isLoading = false,
                detail = detail,
            )

        /** Reduz o estado após falha no carregamento do job */
        private fun withLoadError(
            error: Throwable,
            state: JobDetailUiState,
        ): JobDetailUiState =
            state.copy(
                isLoading = false,
                error = error.toDomainError(),
            )
    }
}
