package app.trackermodules

/**
 * Describes a tracker module that an event processor (app.module4.EventProcessor.getModules)
 * needs. No caller reads anything from a descriptor yet, so it declares nothing.
 */
class ModuleDescriptor
