/*
 * Computes an electricity charge for a whole number of kWh typed into an EditText, using two
 * tiered rate tables, and shows every block amount and both totals. actualizar parses the text
 * into kwtot, and onCreate does the same once with the field's initial text. Calculo_Imp_Ant and
 * Calculo_Imp_Desp then split kwtot into consecutive consumption blocks, price each block at its
 * own rate and sum the amounts into i10 and d10. Block sizes and amounts are kept as Strings in
 * public fields (s and i for the first table, t and d for the second), which the caller parses
 * back and writes into the ti and td TextViews with two decimals. Each total is then raised to a
 * multiple of five cents by editing its last digits as text, and the tarifa field picks the table:
 * only "B2" uses the blocks, while "B1", "B3", "B4" and "B5" price the first total at one flat
 * rate.
 */
package galbetro.nuevatarifa;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class MainActivity extends Activity  {

    Button boton;
    public boolean main6=false;
    private GridView gridView,gridView1;
    /**
     * tarifa is compared with equals in both calculations and starts as "B2"; no code in this
     * class assigns it, so the block tables run unless another class changes the field.
     */
    public String codcli="", cidruta="",cfolio="",cnombreinv="",tarifa="B2",cmetro="",citoen="";
    /**
     * kWh that fall into each block of the first table, written as decimal Strings and read back
     * with Integer.parseInt. s0 holds up to 100, s1–s5 up to 50 each, s6 up to 150, s7 up to 500,
     * s8 up to 4000 and s9 everything above 5000, while s10 keeps the whole kWh.
     */
    public String s0;
    public String s1;
    public String s2;
    public String s3;
    public String s4;
    public String s5;
    public String s6;
    public String s7;
    public String s8;
    /**
     * Amounts of the first table, one per block, each a two-decimal String from
     * roundAndFormatDouble; i10 is their sum after the five-cent adjustment.
     */
    public String i0;
    public String i1;
    public String i2;
    public String i3;
    public String i4;
    public String i5;
    public String s9;
    public String i10;
    public String s10;
    public String s11;
    /**
     * kWh per block of the second table: t0 up to 100, t1–t8 up to 50 each, t12 and t13 up to 100
     * each, t14 up to 300, t15–t19 up to 800 each, and t9 everything above 5000; t10 keeps the
     * whole kWh.
     */
    public String t9;
    public String t19;
    public String t18;
    public String t17;
    public String t16;
    public String t15;
    public String t14;
    public String t13;
    public String t12;
    public String t10;
    public String t11;
    public String t8;
    public String t0;
    public String t1;
    public String t2;
    public String t3;
    public String t4;
    public String t5;
    public String t6;
    public String t7;
    public String i6;
    public String i7;
    public String i8;
    public String i9;
    /**
     * Amounts of the second table, each the String.valueOf of a double product, so they carry no
     * rounding until they are displayed; d10 is their adjusted total.
     */
    public String d9;
    public String d8;
    public String d0;
    public String d1;
    public String d2;
    public String d3;
    public String d4;
    public String d5;
    public String d6;
    public String d7;
    public String d10;
    /**
     * Views for the second table: td0–td9 and td12–td19 show the block amount with the same
     * number, td10 the total.
     */
    public TextView td0;
    public TextView td1;
    public TextView td2;
    public TextView td3;
    public TextView td4;
    public TextView td5;
    public TextView td6;
    public TextView td7;
    public TextView td8;
    public TextView td9;
    public TextView td10;
    public TextView td11;
    public TextView td12;
    public TextView td13;
    public TextView td14;
    public TextView td15;
    public TextView td16;
    public TextView td17;
    public TextView td18;
    public TextView td19;
    /**
     * Views for the first table: ti0–ti9 show the block amounts, ti10 the total.
     */
    public TextView ti0;
    public TextView ti1;
    public TextView ti2;
    public TextView ti3;
    public TextView ti4;
    public TextView ti5;
    public TextView ti6;
    public TextView ti7;
    public TextView ti8;
    public TextView ti9;
    public TextView ti10;
    public EditText kwh;
    /**
     * kWh parsed from kwh. Both calculations read only this and tarifa, so it must be set before
     * either is called.
     */
    int kwtot=0;
    private ArrayList<String> list ;
    private ArrayList<String> list1 ;
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> adapter1;
    public String d12;
    public String d13;

    public String d14;

    public String d15;

    public String d16;

    public String d17;

    public String d18;
    public String d11; public String d19;
    public String i11;


    /**
     * Builds the screen, binds the views and runs one calculation at start-up with whatever text
     * the EditText holds from the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // boton is read only for its window token when actualizar hides the keyboard.
        boton=findViewById(R.id.button2);
        kwh=findViewById(R.id.editText);

        list = new ArrayList();
        adapter = new ArrayAdapter(getApplicationContext(),R.layout.gridlayout,list);

        ti0 = findViewById(R.id.ti0);
        ti1 = findViewById(R.id.ti1);
        ti2 = findViewById(R.id.ti2);
        ti3 = findViewById(R.id.ti3);
        ti4 = findViewById(R.id.ti4);
        ti5 = findViewById(R.id.ti5);
        ti6 = findViewById(R.id.ti6);
        ti7 = findViewById(R.id.ti7);
        ti8 = findViewById(R.id.ti8);
        ti9 = findViewById(R.id.ti9);
        ti10 = findViewById(R.id.ti10);

        td0 = findViewById(R.id.td0);
        td1 = findViewById(R.id.td1);
        td2 = findViewById(R.id.td2);
        td3 = findViewById(R.id.td3);
        td4 = findViewById(R.id.td4);
        td5 = findViewById(R.id.td5);
        td6 = findViewById(R.id.td6);
        td7 = findViewById(R.id.td7);
        td8 = findViewById(R.id.td8);
        td9 = findViewById(R.id.td9);
        td10 = findViewById(R.id.td10);
        td12 = findViewById(R.id.td12);
        td13 = findViewById(R.id.td13);
        td14 = findViewById(R.id.td14);
        td15 = findViewById(R.id.td15);
        td16 = findViewById(R.id.td16);
        td17 = findViewById(R.id.td17);
        td18 = findViewById(R.id.td18);
        td19 = findViewById(R.id.td19);

        // Each time the field gains focus its text is erased, so a new number can be typed without
        // deleting the old one; kwtot and the shown amounts stay as they are until the next
        // actualizar.
        kwh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    kwh.setText("");
                    }
            }
        });
        cmetro="";cidruta="";cfolio="";cnombreinv="";citoen="";
        // If the initial text is empty or not an integer, parseInt throws and the catch, which
        // only calls e.toString(), leaves every view with its layout text; the same happens if any
        // later parse in this block fails.
        try {
            list.clear();
            kwtot=Integer.parseInt(kwh.getText().toString());
            Calculo_Imp_Ant();
            Calculo_Imp_Desp();
            // Both calculations must have run first, since the i and d fields read here are null
            // until then. The i values are already two-decimal, but the d values are raw double
            // text, so this rounding is where they get two decimals; for example, t4 = 50 at 3.00
            // gives "150.0", shown as "150.00".
            ti0.setText(roundAndFormatDouble(Double.parseDouble(i0),2));
            ti1.setText(roundAndFormatDouble(Double.parseDouble(i1),2));
            ti2.setText(roundAndFormatDouble(Double.parseDouble(i2),2));
            ti3.setText(roundAndFormatDouble(Double.parseDouble(i3),2));
            ti4.setText(roundAndFormatDouble(Double.parseDouble(i4),2));
            ti5.setText(roundAndFormatDouble(Double.parseDouble(i5),2));
            ti6.setText(roundAndFormatDouble(Double.parseDouble(i6),2));
            ti7.setText(roundAndFormatDouble(Double.parseDouble(i7),2));
            ti8.setText(roundAndFormatDouble(Double.parseDouble(i8),2));
            ti9.setText(roundAndFormatDouble(Double.parseDouble(i9),2));
            ti10.setText(roundAndFormatDouble(Double.parseDouble(i10),2));

            td0.setText(roundAndFormatDouble(Double.parseDouble(d0),2));
            td1.setText(roundAndFormatDouble(Double.parseDouble(d1),2));
            td2.setText(roundAndFormatDouble(Double.parseDouble(d2),2));
            td3.setText(roundAndFormatDouble(Double.parseDouble(d3),2));
            td4.setText(roundAndFormatDouble(Double.parseDouble(d4),2));
            td5.setText(roundAndFormatDouble(Double.parseDouble(d5),2));
            td6.setText(roundAndFormatDouble(Double.parseDouble(d6),2));
            td7.setText(roundAndFormatDouble(Double.parseDouble(d7),2));
            td8.setText(roundAndFormatDouble(Double.parseDouble(d8),2));
            td9.setText(roundAndFormatDouble(Double.parseDouble(d9),2));
            td10.setText(roundAndFormatDouble(Double.parseDouble(d10),2));

            td12.setText(roundAndFormatDouble(Double.parseDouble(d12),2));
            td13.setText(roundAndFormatDouble(Double.parseDouble(d13),2));
            td14.setText(roundAndFormatDouble(Double.parseDouble(d14),2));
            td15.setText(roundAndFormatDouble(Double.parseDouble(d15),2));
            td16.setText(roundAndFormatDouble(Double.parseDouble(d16),2));
            td17.setText(roundAndFormatDouble(Double.parseDouble(d17),2));
            td18.setText(roundAndFormatDouble(Double.parseDouble(d18),2));
            td19.setText(roundAndFormatDouble(Double.parseDouble(d19),2));

            // Average price per kWh for each table. With kwtot 0 the total is 0.00, 0.00 divided
            // by 0 gives NaN, and roundAndFormatDouble returns "NaN" from its catch.
            String Total_09 = roundAndFormatDouble(Double.parseDouble(i10)/kwtot,2);
            String Total_20 = roundAndFormatDouble(Double.parseDouble(d10)/kwtot,2);
        } catch (Exception e) {

            e.toString();
        }

    }



    /**
     * Returning true lets the menu inflated from menu_main be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Prices kwtot with the first table. For "B2" it picks the one branch whose range holds kwtot,
     * fills every lower block at its full width, puts the remainder in that branch's block, then
     * multiplies each block by its rate. Example: 420 kWh falls in 351–500, giving blocks of 100,
     * 50 five times, and 70. At 0.09, 0.3, 0.4, 0.6, 0.8, 1.5 and 1.8 that is 9.00 + 15.00 + 20.00
     * + 30.00 + 40.00 + 75.00 + 126.00 = 315.00.
     */
    public String Calculo_Imp_Ant(){
    if (tarifa.equals("B2")){
        // All blocks start at "0", so a kwtot of zero or less matches no branch below and every
        // amount, and the total, comes out 0.00.
        s0="0";  s1="0";   s2="0";   s3="0";   s4="0";
        s5="0";  s6="0";   s7="0";   s8="0";   s9="0";   s10="0";  s11="0";
        // Upper bounds are inclusive: 5000 kWh lands in the next branch with s8 = 4000 and s9 = 0,
        // while 5001 gives s9 = 1. The & between the comparisons evaluates both sides but yields
        // the same result as && would.
        if (kwtot >5000 ){
            s0="100";  s1="50";   s2="50";   s3="50";   s4="50";
            s5="50";  s6="150";   s7="500";   s8="4000";
            s9=String.valueOf(kwtot-5000);
            s10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=5000 & kwtot >1000){
                s0="100";  s1="50";   s2="50";   s3="50";   s4="50";
                s5="50";  s6="150";   s7="500";
                s8=String.valueOf(kwtot-1000);  s9="0";
                s10=String.valueOf(kwtot);    }
            else{
                if (kwtot <=1000 & kwtot >500){
                    s0="100";  s1="50";   s2="50";   s3="50";   s4="50";
                    s5="50";  s6="150";
                    s7=String.valueOf(kwtot-500);
                    s8="0";  s9="0";
                    s10=String.valueOf(kwtot);    }
                else{
                    if (kwtot <=500 & kwtot >350){
                        s0="100";  s1="50";   s2="50";   s3="50";   s4="50";
                        s5="50";
                        s6=String.valueOf(kwtot-350);
                        s7="0";   s8="0";  s9="0";
                        s10=String.valueOf(kwtot);    }
                    else{
                        if (kwtot <=350 & kwtot >300){
                            s0="100";  s1="50";   s2="50";   s3="50";   s4="50";
                            s5=String.valueOf(kwtot-300);
                            s6="0";  s7="0";   s8="0";  s9="0";
                            s10=String.valueOf(kwtot);    }
                        else{
                            if (kwtot <=300 & kwtot >250){
                                s0="100";  s1="50";   s2="50";   s3="50";
                                s4=String.valueOf(kwtot-250);
                                s5="0";  s6="0";   s7="0";   s8="0";  s9="0";
                                s10=String.valueOf(kwtot);    }
                            else{
                                if (kwtot <=250 & kwtot >200){
                                    s0="100";  s1="50";   s2="50";
                                    s3=String.valueOf(kwtot-200);
                                    s4="0";
                                    s5="0";   s6="0";   s7="0";   s8="0";  s9="0";
                                    s10=String.valueOf(kwtot);    }
                                else{
                                    if (kwtot <=200 & kwtot >150){
                                        s0="100";  s1="50";
                                        s2=String.valueOf(kwtot-150);
                                        s3="0";   s4="0";
                                        s5="0";   s6="0";   s7="0";   s8="0";  s9="0";
                                        s10=String.valueOf(kwtot);    }
                                    else{
                                        if (kwtot <=150 & kwtot >100){
                                            s0="100";
                                            s1=String.valueOf(kwtot-100);
                                            s2="0";
                                            s3="0";
                                            s4="0";
                                            s5="0";   s6="0";   s7="0";   s8="0";  s9="0";
                                            s10=String.valueOf(kwtot);
                                            }
                                        else{
                                            if (kwtot <=100 & kwtot >0){
                                                s0=String.valueOf(kwtot);
                                                s1="0";  s2="0";   s3="0";
                                                s4="0";  s5="0";   s6="0";   s7="0";
                                                s8="0";  s9="0";   s10=String.valueOf(kwtot);
                                                    } } } } } } } } } }

        // Each block amount is rounded to cents before the sum, so the unadjusted total equals the
        // sum of the shown figures. For 6000 kWh the blocks are 100, 50 five times, 150, 500, 4000
        // and 1000, giving 9 + 15 + 20 + 30 + 40 + 75 + 270 + 1000 + 12000 + 5000 = 18459.00.
        i0=roundAndFormatDouble(Integer.parseInt(s0)*0.09,2);
        i1=roundAndFormatDouble(Integer.parseInt(s1)*0.3,2);
        i2=roundAndFormatDouble(Integer.parseInt(s2)*0.4,2);
        i3=roundAndFormatDouble(Integer.parseInt(s3)*0.6,2);
        i4=roundAndFormatDouble(Integer.parseInt(s4)*0.8,2);
        i5=roundAndFormatDouble(Integer.parseInt(s5)*1.5,2);
        i6=roundAndFormatDouble(Integer.parseInt(s6)*1.8,2);
        i7=roundAndFormatDouble(Integer.parseInt(s7)*2.0,2);
        i8=roundAndFormatDouble(Integer.parseInt(s8)*3.0,2);
        i9=roundAndFormatDouble(Integer.parseInt(s9)*5.0,2);
        // The sum is built from the rounded Strings and then rounded again, because adding doubles
        // can leave digits beyond the cents.
        i10=String.valueOf(Double.parseDouble(i0)+ Double.parseDouble(i1)+ Double.parseDouble(i2)+ Double.parseDouble(i3)+
                       Double.parseDouble(i4)+ Double.parseDouble(i5)+ Double.parseDouble(i6)+ Double.parseDouble(i7)+
                       Double.parseDouble(i8)+ Double.parseDouble(i9));

            i10=roundAndFormatDouble(Double.parseDouble(i10),2);
            // Last cent 1-4 becomes 5; 6-9 rounds up to the next tenth
            int gg;String jj; String lastChar; String prevChar; int y;
            // roundAndFormatDouble has just given i10 exactly two decimals, so gg-1 indexes the
            // cent digit and gg-2 the tenth digit. The tests run one after another rather than as
            // else-if, but a changed value ends in 5 or 0 and matches no later test; 4.53 becomes
            // 4.55. Because x.x1 gains four cents and x.x6 gains four cents, ti10 can exceed the
            // sum of ti0–ti9 by at most four cents.
            if (i10.endsWith("1"))
            { gg=i10.length();
                lastChar=i10.substring(gg-1,gg);
                prevChar=i10.substring(gg-2,gg-1);
                jj=i10.substring(0,gg-1).concat("5");
                i10=jj;                    }
            if (i10.endsWith("2"))
            { gg=i10.length();
                lastChar=i10.substring(gg-1,gg);
                prevChar=i10.substring(gg-2,gg-1);
                jj=i10.substring(0,gg-1).concat("5");
                i10=jj;  }

                if (i10.endsWith("3"))
                { gg=i10.length();
                    lastChar=i10.substring(gg-1,gg);
                    prevChar=i10.substring(gg-2,gg-1);
                    jj=i10.substring(0,gg-1).concat("5");
                    i10=jj;                    }
                    if (i10.endsWith("4"))
                    { gg=i10.length();
                        lastChar=i10.substring(gg-1,gg);
                        prevChar=i10.substring(gg-2,gg-1);
                        jj=i10.substring(0,gg-1).concat("5");
                        i10=jj;  }

                            // The tenth digit is parsed, incremented and added back as tenths, so
                            // a 9 carries into the units. For 53 kWh, 4.77 becomes 4.80; 3.96
                            // becomes 4.00.
                            if (i10.endsWith("6"))
                            { gg=i10.length();
                                lastChar=i10.substring(gg-1,gg);
                                prevChar=i10.substring(gg-2,gg-1);
                                y=Integer.parseInt(prevChar);
                                y=y+1;
                                jj=new BigDecimal(i10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                i10=jj;                    }
                                if (i10.endsWith("7"))
                                { gg=i10.length();
                                    lastChar=i10.substring(gg-1,gg);
                                    prevChar=i10.substring(gg-2,gg-1);
                                    y=Integer.parseInt(prevChar);
                                    y=y+1;
                                    jj=new BigDecimal(i10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                    i10=jj;   }
                                        if (i10.endsWith("8"))
                                        { gg=i10.length();
                                            lastChar=i10.substring(gg-1,gg);
                                            prevChar=i10.substring(gg-2,gg-1);
                                            y=Integer.parseInt(prevChar);
                                            y=y+1;
                                            jj=new BigDecimal(i10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                            i10=jj;                    }
                                            if (i10.endsWith("9"))
                                            { gg=i10.length();
                                                lastChar=i10.substring(gg-1,gg);
                                                prevChar=i10.substring(gg-2,gg-1);
                                                y=Integer.parseInt(prevChar);
                                                y=y+1;
                                                jj=new BigDecimal(i10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                                i10=jj;
                                             }   }
else{
        // Flat tariffs set only i10, rounded to cents without the five-cent step; 100 kWh under
        // "B1" gives 14.241, stored as "14.24". i0–i9 keep what the last "B2" call left, and any
        // other tarifa value leaves i10 unchanged.
        if (tarifa.equals("B1")){
            i10=String.valueOf((kwtot)*0.14241);
            i10=roundAndFormatDouble(Double.parseDouble(i10),2);
                }
                else{
            if (tarifa.equals("B3")){
                i10=String.valueOf((kwtot)*0.16);
                i10=roundAndFormatDouble(Double.parseDouble(i10),2);
                    }
                    else{   if (tarifa.equals("B4")){
                        i10=String.valueOf((kwtot)*0.13);
                        i10=roundAndFormatDouble(Double.parseDouble(i10),2);
                            }
                            else{   if (tarifa.equals("B5")){
                                i10=String.valueOf((kwtot)*3.25);
                                i10=roundAndFormatDouble(Double.parseDouble(i10),2);
                                    }
                                    else{
            }   }   }   }
    }
        // The caller here ignores the return value and reads i10 and the block fields directly.
        return i10;}

    /**
     * Prices kwtot with the second table in the same way, with eighteen branches and finer blocks
     * above 500 kWh; only "B2" computes anything, so for other tarifa values every t and d field
     * keeps its previous value. Example: 650 kWh gives 100, 50 eight times, 100 and 50, priced 33
     * + 53.5 + 71.5 + 123 + 150 + 200 + 250 + 300 + 350 + 920 + 472.5 = 2923.50.
     */
    public String Calculo_Imp_Desp(){
        if (tarifa.equals("B2")){
        // Zeroing every block first means a kwtot of zero or less matches no branch and yields
        // all-zero amounts.
        t0="0";  t1="0";   t2="0";   t3="0";   t4="0";
        t5="0";  t6="0";   t7="0";   t8="0";   t9="0";   t10="0";  t11="0";
        t12="0";  t13="0";   t14="0";   t15="0";   t16="0";
        t17="0";  t18="0";   t19="0";

            // Boundaries are inclusive above: 500 kWh fills t8 with 50 and leaves t12 at 0, 501
            // puts 1 kWh in t12, and 5000 ends with t19 = 800 and t9 = 0.
            if (kwtot >5000 ){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";   t15="800";   t16="800";
                t17="800";  t18="800";   t19="800";
                t9=String.valueOf(kwtot-5000);
            t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=5000 & kwtot >4200){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";   t15="800";   t16="800";
                t17="800";  t18="800";
                t19=String.valueOf(kwtot-4200);
                t9="0";
            t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=4200 & kwtot >3400){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";   t15="800";
                t16="800";   t17="800";
                t18=String.valueOf(kwtot-3400);
                t19="0";  t9="0";
            t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=3400 & kwtot >2600){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";   t15="800";
                t16="800";
                t17=String.valueOf(kwtot-2600);
                t18="0";   t19="0";  t9="0";
            t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=2600 & kwtot >1800){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";
                t15="800";
                t16=String.valueOf(kwtot-1800);
                t17="0";  t18="0";   t19="0";
                t9="0";
            t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=1800 & kwtot >1000){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";   t14="300";
                t15=String.valueOf(kwtot-1000);
                t16="0";  t17="0";   t18="0";  t19="0";
            t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=1000 & kwtot >700){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";  t13="100";
                t14=String.valueOf(kwtot-700);
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
            t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=700 & kwtot >600){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12="100";
                t13=String.valueOf(kwtot-600);
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
            t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=600 & kwtot >500){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";   t8="50";
                t12=String.valueOf(kwtot-500);
                t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=500 & kwtot >450){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";   t7="50";
                t8=String.valueOf(kwtot-450);
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=450 & kwtot >400){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";  t6="50";
                t7=String.valueOf(kwtot-400);
                t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=400 & kwtot >350){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
            t5="50";
                t6=String.valueOf(kwtot-350);
                t7="0";
                t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);    }
        else{
            if (kwtot <=350 & kwtot >300){
            t0="100";  t1="50";   t2="50";   t3="50";   t4="50";
                t5=String.valueOf(kwtot-300);
                t6="0";
                t7="0";
                t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
                    }
        else{
            if (kwtot <=300 & kwtot >250){
            t0="100";  t1="50";   t2="50";   t3="50";
                t4=String.valueOf(kwtot-250);
                t5="0";  t6="0";   t7="0";   t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
                    }
        else{
            if (kwtot <=250 & kwtot >200){
            t0="100";  t1="50";   t2="50";
                t3=String.valueOf(kwtot-200);
                t4="0";
                t5="0";  t6="0";   t7="0";   t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
                    }
        else{
            if (kwtot <=200 & kwtot >150){
            t0="100";  t1="50";
                t2=String.valueOf(kwtot-150);
                t3="0";
                t4="0";
                t5="0";  t6="0";   t7="0";   t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
                    }
        else{
            if (kwtot <=150 & kwtot >100){
            t0="100";
                t1=String.valueOf(kwtot-100);
            t2="0";
                t3="0";
                t4="0";
                t5="0";  t6="0";   t7="0";   t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
            }
        else{
            if (kwtot <=100 & kwtot >0){
            t0=String.valueOf(kwtot);
            t1="0";  t2="0";   t3="0";
            t4="0";  t5="0";   t6="0";   t7="0";
            t8="0";
                t12="0";
            t13="0";
                t14="0";
                t15="0";  t16="0";    t17="0";
                t18="0";   t19="0";
                t9="0";    t10=String.valueOf(kwtot);
                    } } } } } } } } } } } }


                    } } } } } }

        // Unlike the first table, these products are not rounded here; d10 sums the unrounded
        // doubles and is rounded once afterwards, while the td views round each block when shown.
        d0=String.valueOf(Integer.parseInt(t0) * 0.33);
        d1=String.valueOf(Integer.parseInt(t1) * 1.07);
        d2=String.valueOf(Integer.parseInt(t2) * 1.43);
        d3=String.valueOf(Integer.parseInt(t3) * 2.46);
        d4=String.valueOf(Integer.parseInt(t4) * 3.00);
        d5=String.valueOf(Integer.parseInt(t5) * 4.00);
        d6=String.valueOf(Integer.parseInt(t6) * 5.00);
        d7=String.valueOf(Integer.parseInt(t7) * 6.00);
        d8=String.valueOf(Integer.parseInt(t8) * 7.00);

        d12=String.valueOf(Integer.parseInt(t12) * 9.20);
        d13=String.valueOf(Integer.parseInt(t13) * 9.45);
        d14=String.valueOf(Integer.parseInt(t14) * 9.85);
        d15=String.valueOf(Integer.parseInt(t15) * 10.80);
        d16=String.valueOf(Integer.parseInt(t16) * 11.80);
        d17=String.valueOf(Integer.parseInt(t17) * 12.90);
        d18=String.valueOf(Integer.parseInt(t18) * 13.95);
        d19=String.valueOf(Integer.parseInt(t19) * 15.00);

        d9=String.valueOf(Integer.parseInt(t9) * 20.00);

        // The sum covers t0–t8, t12–t19 and, last, t9, the block above 5000 kWh.
        d10=String.valueOf(Double.parseDouble(d0)+ Double.parseDouble(d1)+ Double.parseDouble(d2)+ Double.parseDouble(d3)+
            Double.parseDouble(d4)+ Double.parseDouble(d5)+ Double.parseDouble(d6)+ Double.parseDouble(d7)+
            Double. parseDouble(d8)+ Double.parseDouble(d12)+ Double.parseDouble(d13)+ Double.parseDouble(d14)+
            Double.parseDouble(d15)+ Double.parseDouble(d16)+ Double.parseDouble(d17)+ Double.parseDouble(d18)+
            Double.parseDouble(d19)+ Double.parseDouble(d9));
        d10=roundAndFormatDouble(Double.parseDouble(d10),2);
        // Last cent 1-4 becomes 5; 6-9 rounds up to the next tenth
    int gg;String lastChar,prevChar,jj;int y;
        // d10 has exactly two decimals here, as i10 does in the first table. For 7 kWh, 7 × 0.33 =
        // 2.31 becomes 2.35; for 3 kWh, 0.99 has tenth digit 9, so "0." plus 1.0 gives 1.00.
        if (d10.endsWith("1"))
    { gg=d10.length();
        lastChar=d10.substring(gg-1,gg);
        prevChar=d10.substring(gg-2,gg-1);
        jj=d10.substring(0,gg-1).concat("5");
        d10=jj;                    }
        if (d10.endsWith("2"))
        { gg=d10.length();
            lastChar=d10.substring(gg-1,gg);
            prevChar=d10.substring(gg-2,gg-1);
            jj=d10.substring(0,gg-1).concat("5");
            d10=jj;  }

                if (d10.endsWith("3"))
                { gg=d10.length();
                    lastChar=d10.substring(gg-1,gg);
                    prevChar=d10.substring(gg-2,gg-1);
                    jj=d10.substring(0,gg-1).concat("5");
                    d10=jj;                    }
                    if (d10.endsWith("4"))
                    { gg=d10.length();
                        lastChar=d10.substring(gg-1,gg);
                        prevChar=d10.substring(gg-2,gg-1);
                        jj=d10.substring(0,gg-1).concat("5");
                        d10=jj;  }

                            if (d10.endsWith("6"))
                            { gg=d10.length();
                                lastChar=d10.substring(gg-1,gg);
                                prevChar=d10.substring(gg-2,gg-1);
                                y=Integer.parseInt(prevChar);
                                y=y+1;
                                jj=new BigDecimal(d10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                d10=jj;                    }
                                if (d10.endsWith("7"))
                                { gg=d10.length();
                                    lastChar=d10.substring(gg-1,gg);
                                    prevChar=d10.substring(gg-2,gg-1);
                                    y=Integer.parseInt(prevChar);
                                    y=y+1;
                                    jj=new BigDecimal(d10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                    d10=jj;   }
                                        if (d10.endsWith("8"))
                                        { gg=d10.length();
                                            lastChar=d10.substring(gg-1,gg);
                                            prevChar=d10.substring(gg-2,gg-1);
                                            y=Integer.parseInt(prevChar);
                                            y=y+1;
                                            jj=new BigDecimal(d10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                            d10=jj;                    }
                                            if (d10.endsWith("9"))
                                            { gg=d10.length();
                                                lastChar=d10.substring(gg-1,gg);
                                                prevChar=d10.substring(gg-2,gg-1);
                                                y=Integer.parseInt(prevChar);
                                                y=y+1;
                                                jj=new BigDecimal(d10.substring(0,gg-2)).add(BigDecimal.valueOf(y,1)).setScale(2).toString();
                                                d10=jj;  }
        }
        // As with Calculo_Imp_Ant, the caller here does not use the returned total and reads d10
        // and the d fields instead.
        return d10;}
    /**
     * Recomputes and redisplays everything from the typed kWh; the View parameter is never read,
     * so the method can be wired as a click handler.
     */
    public void actualizar(View view) {
        // The text must be a whole number. On empty text or a decimal point Integer.parseInt
        // throws; as in onCreate, the exception is caught and every amount keeps its text.
        try {
        kwtot=Integer.parseInt(kwh.getText().toString());
        } catch (NumberFormatException e) { return; }
        // Each calculation reads only kwtot and tarifa, so their order does not matter, but both
        // must finish before the display code below parses their fields.
        Calculo_Imp_Ant();
        Calculo_Imp_Desp();
        ti0.setText(roundAndFormatDouble(Double.parseDouble(i0),2));
        ti1.setText(roundAndFormatDouble(Double.parseDouble(i1),2));
        ti2.setText(roundAndFormatDouble(Double.parseDouble(i2),2));
        ti3.setText(roundAndFormatDouble(Double.parseDouble(i3),2));
        ti4.setText(roundAndFormatDouble(Double.parseDouble(i4),2));
        ti5.setText(roundAndFormatDouble(Double.parseDouble(i5),2));
        ti6.setText(roundAndFormatDouble(Double.parseDouble(i6),2));
        ti7.setText(roundAndFormatDouble(Double.parseDouble(i7),2));
        ti8.setText(roundAndFormatDouble(Double.parseDouble(i8),2));
        ti9.setText(roundAndFormatDouble(Double.parseDouble(i9),2));
        ti10.setText(roundAndFormatDouble(Double.parseDouble(i10),2));

        td0.setText(roundAndFormatDouble(Double.parseDouble(d0),2));
        td1.setText(roundAndFormatDouble(Double.parseDouble(d1),2));
        td2.setText(roundAndFormatDouble(Double.parseDouble(d2),2));
        td3.setText(roundAndFormatDouble(Double.parseDouble(d3),2));
        td4.setText(roundAndFormatDouble(Double.parseDouble(d4),2));
        td5.setText(roundAndFormatDouble(Double.parseDouble(d5),2));
        td6.setText(roundAndFormatDouble(Double.parseDouble(d6),2));
        td7.setText(roundAndFormatDouble(Double.parseDouble(d7),2));
        td8.setText(roundAndFormatDouble(Double.parseDouble(d8),2));
        td9.setText(roundAndFormatDouble(Double.parseDouble(d9),2));
        td10.setText(roundAndFormatDouble(Double.parseDouble(d10),2));

        td12.setText(roundAndFormatDouble(Double.parseDouble(d12),2));
        td13.setText(roundAndFormatDouble(Double.parseDouble(d13),2));
        td14.setText(roundAndFormatDouble(Double.parseDouble(d14),2));
        td15.setText(roundAndFormatDouble(Double.parseDouble(d15),2));
        td16.setText(roundAndFormatDouble(Double.parseDouble(d16),2));
        td17.setText(roundAndFormatDouble(Double.parseDouble(d17),2));
        td18.setText(roundAndFormatDouble(Double.parseDouble(d18),2));
        td19.setText(roundAndFormatDouble(Double.parseDouble(d19),2));

        String Total_09 = roundAndFormatDouble(Double.parseDouble(i10)/kwtot,2);
        String Total_20 = roundAndFormatDouble(Double.parseDouble(d10)/kwtot,2);
        // The soft keyboard is closed using the button's window token, which identifies the same
        // window that holds the EditText; flag 0 requests no special hiding mode.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(boton.getWindowToken(), 0);
    }
    /**
     * Rounds half up to decimalSize places and returns plain digits with exactly that many
     * decimals; 150.0 with 2 becomes "150.00" and 0.0 becomes "0.00".
     */
    public static String roundAndFormatDouble(double f,int decimalSize) {

        String c = "";
        BigDecimal db;
        try {

            // new BigDecimal(double) takes the exact binary value of f, so the half-up rule
            // applies to that value; a product whose decimal form ends in 5 may be stored just
            // below it and round down.
            db = new BigDecimal(f);

            c = db.setScale(decimalSize,

                    RoundingMode.HALF_UP)

                    .toString();

        } catch (Exception e) {
            // NaN and infinite values make the BigDecimal constructor throw; the result is then
            // Java's text for f, such as "NaN" or "Infinity".
            e.printStackTrace();c = f + "";}

        return c;}
    /**
     * Rounds f half up and parses the rounded text as an int. With decimalSize 0, 4.5 gives "5"
     * and so 5. A positive decimalSize leaves a point in the text, so Integer.parseInt throws and
     * the catch parses f.toString() instead; a Double's text also holds a point, so the
     * NumberFormatException from there leaves the method.
     */
    public static int roundAndFormatDoubleInt(Double f, int decimalSize) {
        int c = 0;String s = "";
        BigDecimal db;
        try

        {db = new BigDecimal(f.doubleValue());s = db.setScale(decimalSize,
                        RoundingMode.HALF_UP)
                        .toString();c=Integer.parseInt(s);

           } catch (Exception e) {
            e.printStackTrace();c=Integer.parseInt(f.toString());}return c;}
 /**
  * Shows an about dialog with a fixed title, icon and message; the View parameter is not read.
  */
 public void MessageBox(View view) {
     AlertDialog.Builder Alert = new AlertDialog.Builder(this);
     Alert.setTitle("Acerca de la Aplicación");
     Alert.setIcon(R.drawable.une);
     // The message has no newline characters and its parts are joined with runs of spaces, so
     // where its lines break depends on how the dialog wraps the text.
     Alert.setMessage  ("©"+" Empresa Ejemplo"+"                                     "+"Todos los derechos reservados"+"                       "+"Ana Ejemplo"+
                        "                          v"+" 2.0281220");
     Alert.show();}
}
