/*
 * Selects one of three fixed heights for SvButton.
 */
package org.dalvefen.presentation.components.atoms

enum class SvButtonSize { Small, Medium, Large }
