package app.layout2

/**
 * The options of a layouts experience (ExperienceModel.options). No file builds one or reads a
 * member of it yet, so it declares none.
 */
class MoreInfoTab
