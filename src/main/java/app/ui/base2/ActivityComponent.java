/*
 * Contract that the activity's generated component is cast to so that injection can run.
 */
package app.ui.base2;

public interface ActivityComponent {
   void inject();
}
