package app.product5

sealed interface DisplayItem {
    val label: String?
    val code: String
    val stockStatus: StockStatus
    /**
     * Name that is intended for display in the UI. For most items, this is just the label, but for attributes it is
     * the name of the attribute.
     */
    val displayName: String?
        get() = if (!name.isNullOrEmpty()) name else label

    /**
     * Label that is intended for display in the UI. For most items this is the label, but for attributes it is that
     * label of the value.
     */
    val displayLabel: String?
        get() = if (!label.isNullOrEmpty()) label else name
    /**
     * The name of the attribute.
     */
    val name: String?
}
