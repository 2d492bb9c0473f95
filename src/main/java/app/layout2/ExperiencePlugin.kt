package app.layout2

/**
 * One plugin of a layouts experience (ExperienceModel.plugins). No file builds one or reads a
 * member of it yet, so it declares none.
 */
class ExperiencePlugin
