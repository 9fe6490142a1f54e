/*
 * Statistics screen. On view creation it starts two loads in StatsViewModel, one for stats and one
 * for today's order item count, each stamped with the current time, and it observes the products
 * and stats LiveData. The menu offers a date picker, whose positive button goes to
 * StatsDateHandler, and a print action that sends a daily report of the view model's products to
 * the shared receipt printer. The view model is resolved lazily in this fragment's own store.
 */
package com.cyvelin.cashier.gen.ui.stats;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.ViewModelLazy;

import app.ui2.EventObserver;
import app.printing.ReceiptPrinter;
import verify.ScreenObserver;
import app.stats.DateSelectionListener;
import app.stats.OrderItemsCountTodayCoroutine;
import app.stats.StatsDateHandler;
import app.stats.StatsFetchCoroutine;
import app.stats.StatsFragmentBase;
import app.util.CoroutineKt;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.enums.ReportType;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import com.cyvelin.cashier.gen.databinding.FragmentStatsBinding;

import kotlin.text.StringsKt;

public final class StatsFragment extends StatsFragmentBase {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel$delegate;
    public final MaterialDatePicker<Long> datePicker;

    public StatsFragment() {
        OwnerSupplier ownerProducer = new OwnerSupplier(this);
        this.viewModel$delegate = l_2.h(this, Reflection.getOrCreateKotlinClass(StatsViewModel.class), new ViewModelStoreSupplier(ownerProducer));
        // Title, input mode, initial selection and theme of the picker; it opens on today's date.
        this.datePicker = MaterialDatePicker.Builder.datePicker().setTitleText("اختر تاريخ الجرد").setInputMode(0)
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).setTheme(R.style.DatePickerTheme).build();
    }

    public final StatsViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, and later
        // calls return the same instance.
        return (StatsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentStatsBinding> getBindingInflater() {
        return StatsFragmentInflater.INSTANCE;
    }

    @Override
    public final void C(Menu menu, MenuInflater menuInflater) {
        // Adds the stats menu, whose calender and print items J handles.
        menuInflater.inflate(R.menu.stats_menu, menu);
    }

    @Override
    public final void J(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.calender) {
            this.datePicker.show(i(), "tag");
        } else if (menuItem.getItemId() == R.id.print) {
            // Daily report: title, date, separator, one row per product, separator and paper feed
            List<Product> products = getViewModel().products;
            ReportType reportType = ReportType.DAILY;
            ReceiptPrinter printer = CoroutineKt.printer;
            // The init command is written before any text, and every later call goes to the same
            // shared printer object.
            printer.write(printer.initCommand());
            CoroutineKt.printer.printText(reportType.getTitle() + "\n", 30.0f, true);
            // Locale.ENGLISH keeps digits and names in English whatever the device locale; the
            // date is the print time, not the date chosen in the picker.
            String strFormat = new SimpleDateFormat(reportType.getDateFormat(), Locale.ENGLISH).format(new Date());
            CoroutineKt.printer.printText(strFormat + "\n", 27.0f, false);
            // Twenty-seven dashes at size 27 form the separator line printed above the rows and
            // again below them.
            CoroutineKt.printer.printText(StringsKt.repeat("-", 27) + "\n", 27.0f, false);
            for (Product product : products) {
                ReceiptPrinter rowPrinter = CoroutineKt.printer;
                String[] itemForPrint = product.getItemForPrint();
                int[] weights = product.getWeights();
                // There are two alignment slots: the first is set to 0 and the second to the
                // printer's right alignment, and printColumns pairs them with each product's
                // strings and weights.
                int[] alignments = new int[2];
                CoroutineKt.printer.getAlignLeft();
                alignments[0] = 0;
                alignments[1] = CoroutineKt.printer.getAlignRight();
                rowPrinter.printColumns(itemForPrint, weights, alignments);
            }
            CoroutineKt.printer.printText(StringsKt.repeat("-", 27) + "\n", 27.0f, false);
            // Four blank lines feed the paper past the last row.
            CoroutineKt.printer.printText("\n\n\n\n", 27.0f, false);
        }
    }

    @Override
    public final void P(View view) {
        e0();
        StatsViewModel statsModel = getViewModel();
        // Each load takes its own timestamp just before it starts.
        long currentTimeMillis = System.currentTimeMillis();
        l5.a_2.v(CoroutineKt.viewModelScope(statsModel), null, 0, new StatsFetchCoroutine(statsModel, currentTimeMillis, null), 3);
        StatsViewModel countModel = getViewModel();
        long countTimeMillis = System.currentTimeMillis();
        l5.a_2.v(CoroutineKt.viewModelScope(countModel), null, 0, new OrderItemsCountTodayCoroutine(countModel, countTimeMillis, null), 3);
        // Picker confirmations reach StatsDateHandler, bound to this fragment, through
        // DateSelectionListener.
        this.datePicker.addOnPositiveButtonClickListener(new DateSelectionListener(new StatsDateHandler(this)));
        // Observers are attached after the loads start; LiveData delivers its latest value when an
        // observer becomes active, so a result that arrives first is still shown.
        observe(getViewModel().productsLive, new EventObserver(2));
        observe(getViewModel().stats, new ScreenObserver(this, 4));
        FragmentStatsBinding statsBinding = (FragmentStatsBinding) binding;
        // Both profit panels carry the same tooltip text.
        TooltipCompat.setTooltipText(statsBinding.linearLayoutDailyProfit, "يتم احتساب الارباح فقط للطلبات التي كافة المواد المضافة فيها تحتوي على سعر شراء");
        FragmentStatsBinding statsBinding2 = (FragmentStatsBinding) binding;
        TooltipCompat.setTooltipText(statsBinding2.linearLayoutMonthProfit, "يتم احتساب الارباح فقط للطلبات التي كافة المواد المضافة فيها تحتوي على سعر شراء");
    }
}
