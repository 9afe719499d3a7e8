/*
 * Wraps a DomainError as an exception whose message is the error's toString.
 */
package org.dalvefen.domain.model

class DomainException(val error: DomainError) : Exception(error.toString())
