package app.mapper;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;

/**
 * Group modules of the content pages, behind the grouped-modules experiment: enabled while that
 * experiment's test is on.
 */
public class GroupModuleMapper {

    private final ContentDtoConverter contentConverter;
    private final ExperimentConfig experimentConfig;

    public GroupModuleMapper(ContentDtoConverter contentConverter, ExperimentConfig experimentConfig) {
        this.contentConverter = contentConverter;
        this.experimentConfig = experimentConfig;
    }

    public boolean isEnabled() {
        return experimentConfig.isTestEnabled();
    }
}
