/*
 * Chooses which LinkFactory items fit in one beacon of at most maxBeaconSizeBytes, counting an
 * envelope size plus each item's byteSize and one separator byte. split calls
 * selectFittingMetadata repeatedly and drops leading items that cannot fit until some prefix fits.
 * It then returns that prefix together with the dropped items.
 */
package beacon

import beaconmetadata.LinkFactory

class MetadataBatcher(private val envelopeSize: Int) {

    @Suppress("MemberVisibilityCanBePrivate")
    fun selectFittingMetadata(
        metadata: List<LinkFactory>,
        maxBeaconSizeBytes: Long,
        envelopeSize: Int
    ): List<LinkFactory> {
        return if (metadata.isEmpty()) {
            metadata
        } else {
            // Example: with envelope 10, limit 20 and items of 4, 5 and 3 bytes, the totals 15 and
            // 21 pass as 14 and 20, but 25 fails as 24. The first two items are returned, and the
            // loop stops at the first misfit instead of skipping it.
            var currentPayloadSizeBytes: Int = envelopeSize
            val result = mutableListOf<LinkFactory>()

            for (singleMetadata in metadata) {
                // Add one to the size for the separator characters between each item in the metadata list
                val metadataSizeBytes = singleMetadata.byteSize() + 1
                val runningTotal = currentPayloadSizeBytes + metadataSizeBytes

                // The final payload will have a trailing separator character, which must be accounted for
                if (runningTotal - 1 <= maxBeaconSizeBytes) {
                    result.add(singleMetadata)
                    currentPayloadSizeBytes += metadataSizeBytes
                } else {
                    // Can't add any more
                    break
                }
            }

            return result
        }
    }

    fun split(metadata: List<LinkFactory>, maxBeaconSizeBytes: Long): Pair<List<LinkFactory>, List<LinkFactory>> {
        return if (metadata.isEmpty()) {
            // Nothing to do
            Pair(listOf(), listOf())
        } else {
            val remainingMetadata = metadata.toMutableList()
            val outMetadata = mutableListOf<LinkFactory>()
            var fittingMetadata: List<LinkFactory> = listOf()

            // Items after the returned prefix appear in neither list of the pair.
            do {
                fittingMetadata = selectFittingMetadata(remainingMetadata, maxBeaconSizeBytes, envelopeSize)

                if (fittingMetadata.isEmpty()) {
                    val exceeding = remainingMetadata.first()
                    outMetadata.add(exceeding)
                    remainingMetadata.remove(exceeding)
                }
            } while (fittingMetadata.isEmpty() && remainingMetadata.isNotEmpty())

            Pair(fittingMetadata, outMetadata)
        }
    }
}
