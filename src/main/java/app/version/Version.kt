package app.version

import versioning.NumberedVersion

/**
 * Version information made of its numbers.
 */
class Version(
    vararg numbers: Int
) : NumberedVersion(*numbers) {

    companion object {
        /** Version 1.0.7. */
        @JvmField
        val current = Version(1, 0, 7)

        /**
         * Runs after current is assigned, because companion initializers execute in declaration
         * order.
         */
        init {
            // An empty version is created here and not kept.
            Version()
        }
    }
}
