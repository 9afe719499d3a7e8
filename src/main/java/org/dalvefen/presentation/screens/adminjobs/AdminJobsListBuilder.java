/*
 * Builds items into the LazyListScope passed as the single argument, using data captured at
 * construction. The constructor used fixes kind and therefore the types held in data and extra,
 * which invoke casts back before calling buildJobList or buildColumnItems.
 */
package org.dalvefen.presentation.screens.adminjobs;

import P1.l_2;
import P1.p_2;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import org.dalvefen.domain.model.UserSession;

public final class AdminJobsListBuilder implements l_2 {
    // 0 builds the admin job list, 1 builds a kanban column.
    public final int kind;
    public final Object data;
    public final l_2 block;
    public final Object extra;

    /**
     * Sets kind to 1 and stores a List in data and a p_2 in extra, the pairing the default branch
     * of invoke casts to.
     */
    public AdminJobsListBuilder(List list, l_2 block, p_2 content) {
        this.kind = 1;
        this.data = list;
        this.block = block;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    return AdminJobsContentKt$AdminJobsContent$3.buildJobList((AdminJobsUiState) this.data, (UserSession) this.extra, this.block, lazyListScope);
                }
            default:
                {
                    p_2 content = (p_2) this.extra;
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    return JobKanbanColumnKt.buildColumnItems((List) this.data, this.block, content, lazyListScope);
                }
        }
    }

    /**
     * Sets kind to 0 with the state in data and the session in extra, matching the casts in case
     * 0.
     */
    public AdminJobsListBuilder(AdminJobsUiState adminJobsUiState, l_2 block, UserSession userSession) {
        this.kind = 0;
        this.data = adminJobsUiState;
        this.extra = userSession;
        this.block = block;
    }
}
