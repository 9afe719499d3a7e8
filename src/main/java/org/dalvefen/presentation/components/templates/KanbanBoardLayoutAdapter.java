/*
 * Stateless one-argument function that hands each argument, unchanged, to itemKey of the Kanban
 * board layout.
 */
package org.dalvefen.presentation.components.templates;

import P1.l_2;

public final class KanbanBoardLayoutAdapter implements l_2 {
    @Override
    public final Object invoke(Object arg) {
        return KanbanBoardLayoutKt$KanbanBoardLayout$1.itemKey(arg);
    }
}
