/*
 * Names the two job detail outcome messages, saved and completed, as enum constants.
 */
package org.dalvefen.presentation.screens.jobdetail

enum class JobDetailMessage { saved, completed }
