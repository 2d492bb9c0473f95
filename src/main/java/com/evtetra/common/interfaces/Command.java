package com.evtetra.common.interfaces;

/**
 * One action with no input and no result, run through execute.
 */
public interface Command {
    void execute();
}
