/*
 * Turns a ticket entry of InitResponse into Kotlin values and back, using kotlinx.serialization's
 * descriptor and composite decoder API. The serializer object declares 21 named elements in a
 * fixed order. That order is shared by the descriptor, childSerializers and both branches of
 * deserialize, so element i means the same field everywhere. Decoding either reads all elements in
 * order or loops over the indices the format supplies, recording in a bit mask each one it sees;
 * the mask is passed to the Ticket constructor with the values. Encoding opens a structure, hands
 * the value to Ticket's write$Self and closes the structure.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.makeNullable

/**
 * Serializable container; in this document its only member is the nested Ticket type.
 */
@Serializable
class InitResponse {

    /**
     * Holds the 21 fields listed in the descriptor below; reading and writing them is done by the
     * nested serializer object.
     */
    @Serializable
    class Ticket {

        /**
         * Implements GeneratedSerializer<Ticket>, so besides serialize and deserialize it must
         * expose childSerializers, with one serializer per descriptor element.
         */
        object `$serializer` : kotlinx.serialization.internal.GeneratedSerializer<Ticket> {
            /**
             * Built once and reached through the descriptor property. The 21 passed to
             * SerialClassDescImpl equals the number of addElement calls, and each call's position
             * becomes the element index, so "terms" is 0 and "tags" is 20. The names are the keys
             * expected in the input, e.g. validating_carrier rather than validatingCarrier.
             */
            @JvmField
            val `$$serialDesc`: kotlinx.serialization.SerialDescriptor =
                kotlinx.serialization.internal.SerialClassDescImpl("cyvatix.flights.booking.assisted.api2.model.InitResponse.Ticket", this, 21)
                    .also { descriptor ->
                        descriptor.addElement("terms", false)
                        // From here the indices count up one per call: xterms is 1,
                        // validating_carrier is 2, and so on, matching the numbers used by the
                        // when branches in deserialize.
                        descriptor.addElement("xterms", false)
                        descriptor.addElement("validating_carrier", false)
                        descriptor.addElement("segment", false)
                        descriptor.addElement("total_duration", false)
                        descriptor.addElement("stops_airports", false)
                        descriptor.addElement("is_charter", false)
                        descriptor.addElement("max_stops", false)
                        descriptor.addElement("max_stop_duration", false)
                        // The second argument marks an element optional. Only min_stop_duration
                        // here and is_mixed, segments_rating and tags below pass true, and these
                        // four are also the only elements whose decoded values are nullable.
                        descriptor.addElement("min_stop_duration", true)
                        descriptor.addElement("carriers", false)
                        descriptor.addElement("segment_durations", false)
                        descriptor.addElement("segments_time", false)
                        descriptor.addElement("segments_airports", false)
                        descriptor.addElement("sign", false)
                        descriptor.addElement("is_direct", false)
                        descriptor.addElement("flight_weight", false)
                        descriptor.addElement("popularity", false)
                        descriptor.addElement("is_mixed", true)
                        descriptor.addElement("segments_rating", true)
                        // Index 20 is the last element. A new element would need its own
                        // addElement call, a higher count than 21, a matching childSerializers
                        // entry and a matching when branch, all at the same index.
                        descriptor.addElement("tags", true)
                    }

            /**
             * Returns the single instance held in $$serialDesc, so every call in this object works
             * against the same element table.
             */
            override val descriptor: kotlinx.serialization.SerialDescriptor
                get() = `$$serialDesc`

            /**
             * Array position matches descriptor index: 0 is a map of Int to Term, 1 a map of Int
             * to a map of String to Term, 9 a nullable Int, and 18 to 20 a nullable list, a
             * nullable Double and a nullable list. deserialize passes these same serializers
             * element by element, so a type change must be made in both places.
             */
            override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
                kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, Term.`$serializer`),
                kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer, Term.`$serializer`)),
                StringSerializer,
                kotlinx.serialization.internal.ArrayListSerializer(Segment.`$serializer`),
                LongSerializer,
                kotlinx.serialization.internal.ArrayListSerializer(StringSerializer),
                BooleanSerializer,
                IntSerializer,
                IntSerializer,
                makeNullable(IntSerializer),
                kotlinx.serialization.internal.ArrayListSerializer(StringSerializer),
                kotlinx.serialization.internal.ArrayListSerializer(LongSerializer),
                kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(LongSerializer)),
                kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer)),
                StringSerializer,
                BooleanSerializer,
                DoubleSerializer,
                DoubleSerializer,
                makeNullable(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer)),
                makeNullable(DoubleSerializer),
                makeNullable(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
            )

            /**
             * Reads one Ticket from a composite structure and returns it together with the mask of
             * elements found. The decoder chooses between the ordered path and the index loop, and
             * both paths reach endStructure before the result is built.
             */
            override fun deserialize(decoder: kotlinx.serialization.Decoder): Ticket {
                val input = decoder.beginStructure(descriptor)
                // Reference-typed holders start as null and primitive ones as 0, 0L, 0.0 or false.
                // An element missing from the input keeps this starting value and leaves its mask
                // bit clear.
                var terms: Map<Int, Term>? = null
                var xterms: Map<Int, Map<String, Term>>? = null
                var validatingCarrier: String? = null
                var segment: List<Segment>? = null
                var totalDuration = 0L
                var stopsAirports: List<String>? = null
                var isCharter = false
                var maxStops = 0
                var maxStopDuration = 0
                // Nullable because element 9 is optional and may decode to null; the same holds
                // for isMixed, segmentsRating and tags below.
                var minStopDuration: Int? = null
                var carriers: List<String>? = null
                var segmentDurations: List<Long>? = null
                var segmentsTime: List<List<Long>>? = null
                var segmentsAirports: List<List<String>>? = null
                var sign: String? = null
                var isDirect = false
                var flightWeight = 0.0
                var popularity = 0.0
                var isMixed: List<String>? = null
                var segmentsRating: Double? = null
                var tags: List<String>? = null
                // Bit i is set once element i has been read
                var seenMask = 0
                // Taken when the decoder says it will supply every element in declaration order,
                // so indices 0 to 20 are read straight through without asking for element indices.
                // The calls must stay in index order, since each one passes its own index to the
                // decoder.
                if (input.decodeSequentially()) {
                    terms = input.decodeSerializableElement(descriptor, 0, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, Term.`$serializer`))
                    xterms = input.decodeSerializableElement(descriptor, 1, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer, Term.`$serializer`)))
                    validatingCarrier = input.decodeStringElement(descriptor, 2)
                    segment = input.decodeSerializableElement(descriptor, 3, kotlinx.serialization.internal.ArrayListSerializer(Segment.`$serializer`))
                    totalDuration = input.decodeLongElement(descriptor, 4)
                    stopsAirports = input.decodeSerializableElement(descriptor, 5, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                    isCharter = input.decodeBooleanElement(descriptor, 6)
                    maxStops = input.decodeIntElement(descriptor, 7)
                    maxStopDuration = input.decodeIntElement(descriptor, 8)
                    minStopDuration = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer)
                    carriers = input.decodeSerializableElement(descriptor, 10, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                    segmentDurations = input.decodeSerializableElement(descriptor, 11, kotlinx.serialization.internal.ArrayListSerializer(LongSerializer))
                    segmentsTime = input.decodeSerializableElement(descriptor, 12, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(LongSerializer)))
                    segmentsAirports = input.decodeSerializableElement(descriptor, 13, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer)))
                    sign = input.decodeStringElement(descriptor, 14)
                    isDirect = input.decodeBooleanElement(descriptor, 15)
                    flightWeight = input.decodeDoubleElement(descriptor, 16)
                    popularity = input.decodeDoubleElement(descriptor, 17)
                    isMixed = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                    segmentsRating = input.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer)
                    tags = input.decodeNullableSerializableElement(descriptor, 20, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                    // Int.MAX_VALUE has its low 31 bits set, which covers bits 0 to 20, so all 21
                    // elements count as present.
                    seenMask = Int.MAX_VALUE
                } else {
                    // Otherwise the format names each element as it arrives, in any order and
                    // possibly more than once. The loop dispatches on that index until the decoder
                    // reports the end.
                    loop@ while (true) {
                        val index = input.decodeElementIndex(descriptor)
                        when (index) {
                            // READ_DONE marks the end of the structure and is the only way out of
                            // the loop other than an exception.
                            kotlinx.serialization.CompositeDecoder.READ_DONE -> break@loop
                            0 -> {
                                // The mask test separates a first read from a repeat, and 1 is bit
                                // 0. On a repeat, the earlier map is passed to
                                // updateSerializableElement so the element serializer can combine
                                // it with the new content. The !! holds because this bit is set
                                // only after decodeSerializableElement has returned a value.
                                terms = if (seenMask and 1 != 0) input.updateSerializableElement(descriptor, 0, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, Term.`$serializer`), terms!!)
                                else input.decodeSerializableElement(descriptor, 0, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, Term.`$serializer`))
                                // Worked example: after indices 0 and 3 have been read, seenMask
                                // is 1 or 8, which is 9.
                                seenMask = seenMask or (1 shl 0)
                            }
                            1 -> {
                                xterms = if (seenMask and 2 != 0) input.updateSerializableElement(descriptor, 1, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer, Term.`$serializer`)), xterms!!)
                                else input.decodeSerializableElement(descriptor, 1, kotlinx.serialization.internal.LinkedHashMapSerializer(IntSerializer, kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer, Term.`$serializer`)))
                                seenMask = seenMask or (1 shl 1)
                            }
                            2 -> {
                                // Primitive elements such as this string have no update path. A
                                // repeated key is simply decoded again and replaces the earlier
                                // value, and its bit stays set.
                                validatingCarrier = input.decodeStringElement(descriptor, 2)
                                seenMask = seenMask or (1 shl 2)
                            }
                            3 -> {
                                // 8 is 1 shl 3, the bit for segment. A repeated segment key passes
                                // the earlier list to the update call instead of discarding it.
                                segment = if (seenMask and 8 != 0) input.updateSerializableElement(descriptor, 3, kotlinx.serialization.internal.ArrayListSerializer(Segment.`$serializer`), segment!!)
                                else input.decodeSerializableElement(descriptor, 3, kotlinx.serialization.internal.ArrayListSerializer(Segment.`$serializer`))
                                seenMask = seenMask or (1 shl 3)
                            }
                            4 -> {
                                // Read with decodeLongElement to match the LongSerializer at index
                                // 4 in childSerializers; maxStops and maxStopDuration below are
                                // read as Int.
                                totalDuration = input.decodeLongElement(descriptor, 4)
                                seenMask = seenMask or (1 shl 4)
                            }
                            5 -> {
                                stopsAirports = if (seenMask and 32 != 0) input.updateSerializableElement(descriptor, 5, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer), stopsAirports!!)
                                else input.decodeSerializableElement(descriptor, 5, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                                seenMask = seenMask or (1 shl 5)
                            }
                            6 -> {
                                isCharter = input.decodeBooleanElement(descriptor, 6)
                                seenMask = seenMask or (1 shl 6)
                            }
                            7 -> {
                                maxStops = input.decodeIntElement(descriptor, 7)
                                seenMask = seenMask or (1 shl 7)
                            }
                            8 -> {
                                maxStopDuration = input.decodeIntElement(descriptor, 8)
                                seenMask = seenMask or (1 shl 8)
                            }
                            9 -> {
                                // 512 is 1 shl 9. Nullable elements use the nullable update and
                                // decode calls and pass the previous value without !!, because
                                // null is a valid earlier result: a null followed by a number
                                // reaches the update call with null.
                                minStopDuration = if (seenMask and 512 != 0) input.updateNullableSerializableElement(descriptor, 9, IntSerializer, minStopDuration)
                                else input.decodeNullableSerializableElement(descriptor, 9, IntSerializer)
                                seenMask = seenMask or (1 shl 9)
                            }
                            10 -> {
                                carriers = if (seenMask and 1024 != 0) input.updateSerializableElement(descriptor, 10, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer), carriers!!)
                                else input.decodeSerializableElement(descriptor, 10, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                                seenMask = seenMask or (1 shl 10)
                            }
                            11 -> {
                                segmentDurations = if (seenMask and 2048 != 0) input.updateSerializableElement(descriptor, 11, kotlinx.serialization.internal.ArrayListSerializer(LongSerializer), segmentDurations!!)
                                else input.decodeSerializableElement(descriptor, 11, kotlinx.serialization.internal.ArrayListSerializer(LongSerializer))
                                seenMask = seenMask or (1 shl 11)
                            }
                            12 -> {
                                segmentsTime = if (seenMask and 4096 != 0) input.updateSerializableElement(descriptor, 12, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(LongSerializer)), segmentsTime!!)
                                else input.decodeSerializableElement(descriptor, 12, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(LongSerializer)))
                                seenMask = seenMask or (1 shl 12)
                            }
                            13 -> {
                                segmentsAirports = if (seenMask and 8192 != 0) input.updateSerializableElement(descriptor, 13, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer)), segmentsAirports!!)
                                else input.decodeSerializableElement(descriptor, 13, kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ArrayListSerializer(StringSerializer)))
                                seenMask = seenMask or (1 shl 13)
                            }
                            14 -> {
                                sign = input.decodeStringElement(descriptor, 14)
                                seenMask = seenMask or (1 shl 14)
                            }
                            15 -> {
                                isDirect = input.decodeBooleanElement(descriptor, 15)
                                seenMask = seenMask or (1 shl 15)
                            }
                            16 -> {
                                flightWeight = input.decodeDoubleElement(descriptor, 16)
                                seenMask = seenMask or (1 shl 16)
                            }
                            17 -> {
                                popularity = input.decodeDoubleElement(descriptor, 17)
                                seenMask = seenMask or (1 shl 17)
                            }
                            18 -> {
                                // 262144 is 1 shl 18. As with index 9, the earlier list, which may
                                // be null, is handed to the nullable update call.
                                isMixed = if (seenMask and 262144 != 0) input.updateNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer), isMixed)
                                else input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                                seenMask = seenMask or (1 shl 18)
                            }
                            19 -> {
                                // 524288 is 1 shl 19, the mask bit for segments_rating.
                                segmentsRating = if (seenMask and 524288 != 0) input.updateNullableSerializableElement(descriptor, 19, DoubleSerializer, segmentsRating)
                                else input.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer)
                                seenMask = seenMask or (1 shl 19)
                            }
                            20 -> {
                                // 1048576 is 1 shl 20, the highest bit this loop sets. Any index
                                // above 20 falls to the else branch and raises
                                // UnknownFieldException carrying that index.
                                tags = if (seenMask and 1048576 != 0) input.updateNullableSerializableElement(descriptor, 20, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer), tags)
                                else input.decodeNullableSerializableElement(descriptor, 20, kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
                                seenMask = seenMask or (1 shl 20)
                            }
                            else -> throw kotlinx.serialization.UnknownFieldException(index)
                        }
                    }
                }
                // Closes the structure opened by beginStructure on both paths, and runs before the
                // result is built.
                input.endStructure(descriptor)
                // The mask goes first, so the constructor receives which of the 21 elements were
                // present along with their values. Absent elements arrive with the starting values
                // set above.
                return Ticket(seenMask, terms, xterms, validatingCarrier, segment, totalDuration, stopsAirports, isCharter, maxStops, maxStopDuration, minStopDuration, carriers, segmentDurations, segmentsTime, segmentsAirports, sign, isDirect, flightWeight, popularity, isMixed, segmentsRating, tags, null)
            }

            /**
             * Writes a Ticket between beginStructure and endStructure with the same descriptor
             * that deserialize reads with, so element names and indices match in both directions.
             */
            override fun serialize(encoder: kotlinx.serialization.Encoder, value: Ticket) {
                val desc = descriptor
                val output = encoder.beginStructure(desc)
                // Writing the individual elements is left to Ticket's write$Self, which receives
                // the value, the open output and the descriptor.
                Ticket.`write$Self`(value, output, desc)
                output.endStructure(desc)
            }
        }
    }
}
