package galbetro.nuevatarifa;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric stands in for the phone and opens MainActivity as a launcher would. With
 * -Dkwh=N the reading is typed into the box and button2 is tapped; then every amount on the screen
 * is printed by its id name. It asserts nothing; plain "mvn test" does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void arrancar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String kwh = System.getProperty("kwh");
        if (kwh != null) {
            activity.kwh.setText(kwh);
            activity.findViewById(R.id.button2).performClick();
        }
        ViewGroup pantalla = (ViewGroup) activity.findViewById(R.id.ti0).getParent();
        for (int i = 0; i < pantalla.getChildCount(); i++) {
            View v = pantalla.getChildAt(i);
            if (v.getClass() == TextView.class) {
                System.out.println(activity.getResources().getResourceEntryName(v.getId()) + " " + ((TextView) v).getText());
            }
        }
    }
}
