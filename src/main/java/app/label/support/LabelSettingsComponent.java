/*
 * FragmentComponent's one empty inject() answers both this interface and CustomerSheetEntryPoint,
 * so the call sets nothing on the sheet.
 */
package app.label.support;

/**
 * Injection entry point of the label settings sheet; the fragment component implements it, and
 * HiltSheetBase calls it once, on the sheet's first attach.
 */
public interface LabelSettingsComponent {
    void inject();
}
