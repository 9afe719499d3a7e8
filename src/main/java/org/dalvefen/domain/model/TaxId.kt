/*
 * Validates and formats CPF (11 digits) and CNPJ (14 digits) numbers after stripping every
 * non-digit character. validate succeeds with an empty string when no digits remain. Otherwise it
 * checks the length and both mod-11 check digits, and returns either the bare digits or a
 * validation failure. format adds the usual punctuation only when the digit count matches one of
 * the two lengths.
 */
package org.dalvefen.domain.model

object TaxId {
    private const val CPF_LENGTH = 11
    private const val CNPJ_LENGTH = 14
    private val CNPJ_WEIGHTS = listOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)

    private fun checkDigit(body: List<Int>, weights: List<Int>): Int {
        val sum = body.mapIndexed { index, digit -> weights[index] * digit }.sum()
        val remainder = sum % 11
        // A remainder of 0 or 1 gives check digit 0; any other remainder r gives 11 - r, so a
        // remainder of 3 gives 8.
        return if (remainder < 2) 0 else 11 - remainder
    }

    private fun isValidCpf(digits: String): Boolean {
        // A number made of one repeated digit is never valid.
        if (digits.all { it == digits.first() }) return false
        val body = digits.take(9).map { it - '0' }
        // The first check digit weights the nine body digits 10 down to 2, and the second appends
        // it and weights 11 down to 2.
        val first = checkDigit(body, (10 downTo 2).toList())
        val second = checkDigit(body + first, (11 downTo 2).toList())
        return digits[9] - '0' == first && digits[10] - '0' == second
    }

    private fun isValidCnpj(digits: String): Boolean {
        // A number made of one repeated digit is never valid.
        if (digits.all { it == digits.first() }) return false
        val body = digits.take(12).map { it - '0' }
        // The first digit uses the weights without the leading 6 (5 down to 2, then 9 down to 2),
        // and the second uses all thirteen weights over the body plus the first digit.
        val first = checkDigit(body, CNPJ_WEIGHTS.drop(1))
        val second = checkDigit(body + first, CNPJ_WEIGHTS)
        return digits[12] - '0' == first && digits[13] - '0' == second
    }

    fun digitsOf(value: String): String = value.filter { it.isDigit() }

    fun format(value: String): String {
        val digits = digitsOf(value)
        return when {
            digits.length == CPF_LENGTH -> "${digits.substring(0, 3)}.${digits.substring(3, 6)}." +
                "${digits.substring(6, 9)}-${digits.substring(9)}"
            // A CNPJ is formatted as 2.3.3/4-2 digit groups, and a CPF above it as 3.3.3-2.
            digits.length == CNPJ_LENGTH -> "${digits.substring(0, 2)}.${digits.substring(2, 5)}." +
                "${digits.substring(5, 8)}/${digits.substring(8, 12)}-${digits.substring(12)}"
            else -> value
        }
    }

    fun validate(
        field: String,
        value: String,
    ): Result<String> {
        val digits = digitsOf(value)
        return when {
            // Input with no digits counts as an absent value, not an error.
            digits.isEmpty() -> Result.success("")
            (digits.length == CPF_LENGTH && isValidCpf(digits)) ||
                (digits.length == CNPJ_LENGTH && isValidCnpj(digits)) -> Result.success(digits)

            else -> domainFailure(DomainError.ValidationError(field, ValidationReason.INVALID_FORMAT))
        }
    }
}
