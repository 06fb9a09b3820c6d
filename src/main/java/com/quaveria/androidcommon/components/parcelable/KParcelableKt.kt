/*
 * Paired Parcel read and write helpers for nullable values, lists, sets, enums, maps, booleans and
 * Instants. Each collection writer emits its size as an int and then each element, and the
 * matching reader reads that count and then the same number of elements. Reads must therefore
 * follow writes in the same order with the same element encoding. Enums travel as ordinals, which
 * ties parcels to the declared constant order.
 */
package com.quaveria.androidcommon.components.parcelable

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

/**
 * Built to remove boilerplate with Parcelable creation
 */

inline fun <reified T : Any> parcelableCreator(noinline create: (Parcel) -> T): Parcelable.Creator<T> {
   // createFromParcel delegates to the supplied lambda, and newArray returns an all-null array of
   // the requested size.
   return object : Parcelable.Creator<T> {
      override fun createFromParcel(source: Parcel): T = create(source)
      override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
   }
}

/**
 * NULLABLE
 */
fun <T> Parcel.readNullable(reader: () -> T?) = if (readInt() != 0) reader() else null

/**
 * Writes a 1 flag before a present value and a lone 0 for null, matching readNullable, which calls
 * its reader only after a nonzero flag.
 */
fun <T> Parcel.writeNullable(
   value: T?,
   writer: (T) -> Unit,
) {
   if (value != null) {
      writeInt(1)
      writer(value)
   } else {
      writeInt(0)
   }
}

/**
 * TYPED LISTS
 */

inline fun <reified T : Parcelable> Parcel.readTypedListCompat(c: Parcelable.Creator<T>): Array<T?> =
   arrayOfNulls<Parcelable>(readInt()).mapIndexed { index, parcelable ->
      c.createFromParcel(this)
   }.toTypedArray() as Array<T?>

/**
 * Elements are written with their own writeToParcel and no class name, so readTypedListCompat must
 * be given the matching creator.
 */
fun <T : Parcelable> Parcel.writeTypedListCompat(
   list: List<T>,
   parcelableFlags: Int,
) {
   writeInt(list.size)
   list.forEach { it.writeToParcel(this, parcelableFlags) }
}

/**
 * Parcelable LISTS
 */

inline fun <reified T : Parcelable> Parcel.readParcelableListCompat(loader: ClassLoader?): Array<T?> =
   arrayOfNulls<Parcelable>(readInt()).mapIndexed { index, parcelable ->
      this.readParcelable<T>(loader)
   }.toTypedArray() as Array<T?>

/**
 * writeParcelable records each element's class name before its contents, which lets
 * readParcelableListCompat rebuild them with just a class loader.
 */
fun <T : Parcelable> Parcel.writeParcelableListCompat(
   list: List<T>,
   parcelableFlags: Int,
) {
   writeInt(list.size)
   list.forEach { this.writeParcelable(it, parcelableFlags) }
}

/**
 * TYPED SET
 */

fun <T : Parcelable> Parcel.writeTypedSet(
   set: Set<T>,
   parcelableFlags: Int,
) {
   writeInt(set.size)
   set.forEach { it.writeToParcel(this, parcelableFlags) }
}

/**
 * Returns an array rather than a set, holding the elements in the order the set iterated when
 * written.
 */
inline fun <reified T : Parcelable> Parcel.readTypedSet(c: Parcelable.Creator<T>): Array<T?> =
   arrayOfNulls<Parcelable>(readInt()).mapIndexed { index, parcelable ->
      c.createFromParcel(this)
   }.toTypedArray() as Array<T?>

/**
 * ENUMS
 */

inline fun <reified T : Enum<T>> Parcel.readEnum(): T = enumValues<T>()[readInt()]

fun <T : Enum<T>> Parcel.writeEnum(value: T) = writeInt(value.ordinal)

/**
 * Reads the count, then one ordinal per element. For example, count 2 with ordinals 1 and 0 gives
 * the second and then the first constant.
 */
inline fun <reified T : Enum<T>> Parcel.readEnumList(): Array<T?> =
   arrayOfNulls<Enum<*>>(readInt()).mapIndexed { index, parcelable ->
      enumValues<T>()[readInt()]
   }.toTypedArray() as Array<T?>

fun <T : Enum<T>> Parcel.writeEnumList(list: List<T>) {
   writeInt(list.size)
   list.forEach { writeInt(it.ordinal) }
}

/**
 * TYPED OBJECTS
 */
fun <T : Parcelable> Parcel.readTypedObjectCompat(c: Parcelable.Creator<T>): T = c.createFromParcel(this)

fun <T : Parcelable> Parcel.writeTypedObjectCompat(
   value: T,
   parcelableFlags: Int,
) {
   value.writeToParcel(this, parcelableFlags)
}

/**
 * Enum -> Parcelable OBJECT MAP
 */

inline fun <reified K : Enum<K>, V : Parcelable> Parcel.readEnumToTypedObjectMap(c: Parcelable.Creator<V>): Map<K, V> =
   mapOf<K, V>(
      *arrayOfNulls<Pair<K, V>>(readInt()).mapIndexed { index, parcelable ->
         enumValues<K>()[readInt()] to c.createFromParcel(this)
      }.filterNotNull().toTypedArray()
   )

/**
 * Each entry is an ordinal followed by its value's writeToParcel output, with no class name, so
 * readEnumToTypedObjectMap needs the value creator.
 */
fun <K : Enum<K>, V : Parcelable> Parcel.writeEnumToTypedObjectMap(
   map: Map<K, V>,
   parcelableFlags: Int,
) {
   writeInt(map.size)
   map.forEach {
      writeInt(it.key.ordinal)
      it.value.writeToParcel(this, parcelableFlags)
   }
}

/**
 * Enum -> VALUE MAP
 */
inline fun <reified K : Enum<K>, V> Parcel.readEnumToValueMap(reader: () -> V): Map<K, V> =
   mapOf<K, V>(
      *arrayOfNulls<Pair<K, V>>(readInt()).mapIndexed { index, parcelable ->
         enumValues<K>()[readInt()] to reader()
      }.filterNotNull().toTypedArray()
   )

fun <K : Enum<K>, V> Parcel.writeEnumToValueMap(
   map: Map<K, V>,
   writer: (V) -> Unit,
) {
   writeInt(map.size)
   map.forEach {
      writeInt(it.key.ordinal)
      writer(it.value)
   }
}

/**
 * GENERIC MAP TO PARCEL
 */
fun <K, V> Parcel.writeMapCompat(
   map: Map<K, V>,
   keyWriter: (K) -> Unit,
   valueWriter: (V) -> Unit,
) {
   writeInt(map.size)
   map.forEach {
      keyWriter(it.key)
      valueWriter(it.value)
   }
}

/**
 * Builds the map with mapOf from the read pairs, so if two entries share a key the later one wins.
 */
fun <K, V> Parcel.readMapCompat(
   keyReader: () -> K,
   valueReader: () -> V,
): Map<K, V> =
   mapOf(
      *arrayOfNulls<Pair<K, V>>(readInt()).mapIndexed { index, parcelable ->
         keyReader() to valueReader()
      }.filterNotNull().toTypedArray()
   )

/**
 * PRIMITIVES
 */
fun Parcel.readBooleanCompat(): Boolean = readInt() != 0

fun Parcel.writeBooleanCompat(value: Boolean) = writeInt(if (value) 1 else 0)

/**
 * Uses the same long-then-int layout as writeInstant but with no presence flag. For example, epoch
 * second 5 and nano 250 read back as Instant.ofEpochSecond(5, 250).
 */
fun Parcel.readInstant(): Instant = Instant.ofEpochSecond(readLong(), readInt().toLong())

fun Parcel.writeInstant(value: Instant) {
   writeLong(value.epochSecond)
   writeInt(value.nano)
}
