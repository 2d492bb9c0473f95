package beaconmetadata

/**
 * One metadata item of a beacon payload, which knows how many bytes it takes in the payload
 * (MetadataBatcher counts them against the beacon's size limit).
 */
interface LinkFactory {
    fun byteSize(): Int
}
