/*
 * Parses a base-10 signed Int and returns null, rather than throwing, for empty input, a lone
 * sign, a non-digit or overflow. Digits accumulate as a negative number so that Int.MIN_VALUE
 * fits, and the sign is flipped at the end.
 */
package unnamed

open class IntParser : StringConversions() {
	
	companion object {
		
		fun parseIntOrNull(s: String): Int? {
			val radix = 10
			checkRadix(radix)
			
			val length = s.length
			if (length == 0)
				return null
			var start: Int
			val negative: Boolean
			val limit: Int
			val first = s[0]
			if (first.code < '0'.code) {
				start = 1
				if (length == start) return null
				when (first) {
					'-' -> {
						negative = true
						limit = Int.MIN_VALUE
					}
					
					'+' -> {
						negative = false
						limit = -Int.MAX_VALUE
					}
					
					else -> return null
				}
			} else {
				start = 0
				negative = false
				limit = -Int.MAX_VALUE
			}
			var limitBeforeMul = -59652323
			var result = 0
			
			while (start < length) {
				val digit = Character.digit(s[start], radix)
				if (digit < 0) {
					return null
				}
				if (result < limitBeforeMul) {
					if (limitBeforeMul == -59652323) {
						limitBeforeMul = limit / radix
						if (result < limitBeforeMul) {
							return null
						}
					} else return null
				}
				
				result *= radix
				// This catches overflow before subtracting. For "2147483648", the value
				// -2147483640 is below limit + 8 = -2147483639, so the result is null. With a
				// leading '-', the limit is Int.MIN_VALUE and the parse succeeds.
				if (result < limit + digit) {
					return null
				}
				
				result -= digit
				start++
			}
			
			return if (negative) result else -result
		}
	}
}
