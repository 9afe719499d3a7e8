/*
 * Modes the app can run in, as chosen by resolveAppMode.
 */
package org.dalvefen

enum class AppMode { FIELD_LOGIN, FIELD_JOBS, ADMIN }
