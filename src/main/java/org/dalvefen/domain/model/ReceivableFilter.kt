/*
 * Filter choices over receivables, named in lowercase like the status enums.
 */
package org.dalvefen.domain.model

enum class ReceivableFilter { todos, atrasados, receber, pagos }
