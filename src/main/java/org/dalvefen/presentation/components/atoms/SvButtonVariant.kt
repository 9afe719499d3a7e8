/*
 * Selects which Material button and color set SvButton uses.
 */
package org.dalvefen.presentation.components.atoms

enum class SvButtonVariant { Primary, Secondary, Ghost, Danger, Light }
