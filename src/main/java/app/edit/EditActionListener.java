/*
 * One-method callback interface; implementers decide what onAction does.
 */
package app.edit;

public interface EditActionListener {
    void onAction();
}
