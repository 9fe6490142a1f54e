/*
 * Entry point the generated component is cast to; inject takes no arguments.
 */
package expense;

public interface SheetEntryPoint {
    void inject();
}
