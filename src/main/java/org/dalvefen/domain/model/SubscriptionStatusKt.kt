/*
 * Sorts statuses for access control: expirada and cancelada block, past_due is read-only, and
 * either case locks writes, while trial and ativa lock nothing.
 */
@file:JvmName("SubscriptionStatusKt")

package org.dalvefen.domain.model

fun SubscriptionStatus.isBlocking(): Boolean =
    this == SubscriptionStatus.expirada || this == SubscriptionStatus.cancelada

fun SubscriptionStatus.isReadOnly(): Boolean = this == SubscriptionStatus.past_due

fun SubscriptionStatus.locksWrites(): Boolean = isBlocking() || isReadOnly()
