/*
 * Provides bitwise and, or, xor and inversion for Byte and Short: each operation widens to Int,
 * applies the Int operator and truncates back, which keeps exactly the low 8 or 16 bits. The
 * suppression lets the file use the stdlib-internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package numeric.bits

import kotlin.internal.InlineOnly

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.andByte(other: Byte): Byte {
    return (this.toInt() and other.toInt()).toByte()
}

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.andShort(other: Short): Short {
    return (this.toInt() and other.toInt()).toShort()
}




@SinceKotlin("1.1")
@InlineOnly
public inline fun Byte.invByte(): Byte {
    // For example, -128 widens to 0xFFFFFF80, inverts to 0x7F and truncates to 127.
    return this.toInt().inv().toByte()
}

@SinceKotlin("1.1")
@InlineOnly
public inline fun Short.invShort(): Short {
    return this.toInt().inv().toShort()
}




@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.orByte(other: Byte): Byte {
    return (this.toInt() or other.toInt()).toByte()
}

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.orShort(other: Short): Short {
    return (this.toInt() or other.toInt()).toShort()
}

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Byte.xorByte(other: Byte): Byte {
    return (this.toInt() xor other.toInt()).toByte()
}

@SinceKotlin("1.1")
@InlineOnly
public inline infix fun Short.xorShort(other: Short): Short {
    return (this.toInt() xor other.toInt()).toShort()
}
