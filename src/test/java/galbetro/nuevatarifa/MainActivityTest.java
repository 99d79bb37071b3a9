/*
 * Drives MainActivity under Robolectric by typing a reading into the kwh box, tapping button2, and
 * reading the amounts back from TextViews by id or from public fields. Each test builds its own
 * created and resumed activity. The tests cover the start-up screen, hiding the keyboard, clearing
 * the box on focus, the about dialog, direct calls to the tariff methods, the rounding helpers,
 * block boundaries and the cent adjustment.
 */
package galbetro.nuevatarifa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity and no reading carries over between tests.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The text must be set before the click, because every amount asserted afterwards follows from
     * the reading typed here.
     */
    private void calcular(String lectura) {
        activity.kwh.setText(lectura);
        activity.findViewById(R.id.button2).performClick();
    }

    /**
     * The cast means the id must name a TextView; the shown text is returned exactly as formatted.
     */
    private String importe(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startPricesTheStartingReadingAndInflatesTheMenu() {
        // Before any click, the launcher intent must resolve to MainActivity, and the screen
        // already shows totals of 9.00 and 33.00.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertEquals("9.00", importe(R.id.ti10));
        assertEquals("33.00", importe(R.id.td10));
        assertEquals("0.00", importe(R.id.td19));
        assertNotNull(activity.getActionBar());
        RoboMenu menu = new RoboMenu(activity);
        // The options menu is created with no items, but the call still returns true.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }

    @Test
    public void recalculateShowsBothTariffsAndHidesTheKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that the later false result proves the recalculation
        // hides it.
        imm.showSoftInput(activity.kwh, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        calcular("53");
        assertEquals("4.77", importe(R.id.ti0));
        assertEquals("4.80", importe(R.id.ti10));
        assertEquals("17.49", importe(R.id.td0));
        assertEquals("17.50", importe(R.id.td10));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void focusClearsTheReadingBox() {
        activity.kwh.setText("180");
        activity.kwh.requestFocus();
        // Gaining focus empties the box, and clicking with it empty gives the 9.00 total seen at
        // start-up.
        assertEquals("", activity.kwh.getText().toString());
        activity.findViewById(R.id.button2).performClick();
        assertEquals("9.00", importe(R.id.ti10));
    }

    @Test
    public void aboutOpensTheDialogWithTheUneIcon() {
        ((android.view.ViewGroup) activity.kwh.getParent()).getChildAt(2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals("Acerca de la Aplicación", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().contains("Todos los derechos reservados"));
        ImageView icono = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.une, shadowOf(icono.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void flatRateTariffsForACaller() {
        // Fields are set directly with no click, and 100 kWh gives 16.00 both under "B3" and under
        // the unlisted "X".
        activity.kwtot = 100;
        activity.tarifa = "B3";
        assertEquals("16.00", activity.Calculo_Imp_Ant());
        activity.tarifa = "X";
        assertEquals("16.00", activity.Calculo_Imp_Ant());
        activity.d10 = "7.35";
        // Calculo_Imp_Desp returns d10 unchanged.
        assertEquals("7.35", activity.Calculo_Imp_Desp());
    }

    @Test
    public void roundingHelpers() {
        // At 2 places, 2.5 is padded to "2.50", NaN comes back as the text "NaN", and at 0 places
        // 2.5 rounds up to 3.
        assertEquals("2.50", MainActivity.roundAndFormatDouble(2.5, 2));
        assertEquals("NaN", MainActivity.roundAndFormatDouble(Double.NaN, 2));
        assertEquals(3, MainActivity.roundAndFormatDoubleInt(2.5, 0));
    }

    @Test
    public void blocksSplitAtInclusiveUpperBoundsAndAbove5000() {
        calcular("180");
        // For 180 kWh, the blocks 9.00, 15.00 and 12.00 add up to the 36.00 in ti10.
        assertEquals("9.00", importe(R.id.ti0));
        assertEquals("15.00", importe(R.id.ti1));
        assertEquals("12.00", importe(R.id.ti2));
        assertEquals("36.00", importe(R.id.ti10));
        assertEquals("129.40", importe(R.id.td10));
        calcular("1000");
        // A reading of exactly 1000 fills s7 and t14 up to their bounds and leaves the next blocks
        // at 0, so the upper bounds are inclusive.
        assertEquals("500", activity.s7);
        assertEquals("0", activity.s8);
        assertEquals("300", activity.t14);
        assertEquals("0", activity.t15);
        calcular("5001");
        // One kWh past 5000 spills into s9 and t9, priced at 5.00 and 20.00.
        assertEquals("4000", activity.s8);
        assertEquals("1", activity.s9);
        assertEquals("800", activity.t19);
        assertEquals("1", activity.t9);
        assertEquals("5.00", importe(R.id.ti9));
        assertEquals("20.00", importe(R.id.td9));
    }

    @Test
    public void readingOfZeroGivesZeroTotals() {
        calcular("0");
        assertEquals("0.00", importe(R.id.ti10));
        assertEquals("0.00", importe(R.id.td10));
    }

    @Test
    public void centAdjustment() {
        // 7 kWh: 0.63 and 2.31 end in 1-4, so the cent becomes 5.
        calcular("7");
        assertEquals("0.65", importe(R.id.ti10));
        assertEquals("2.35", importe(R.id.td10));
        // A tenth digit of 9 carries into the units: 3.96 and 0.99.
        calcular("44");
        assertEquals("4.00", importe(R.id.ti10));
        calcular("3");
        assertEquals("1.00", importe(R.id.td10));
    }
}
