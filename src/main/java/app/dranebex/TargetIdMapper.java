/*
 * Contract for turning a name into an integer target id.
 */
package app.dranebex;

public interface TargetIdMapper {

    int resolveId(String name);

}
