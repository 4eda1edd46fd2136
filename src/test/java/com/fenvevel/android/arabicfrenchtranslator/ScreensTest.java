package com.fenvevel.android.arabicfrenchtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static final Class<?>[] SCREENS = {NumberActivity.class, GreetingsActivity.class, PhrasesActivity.class,
            DirectionsActivity.class, DinningActivity.class, ShoppingActivity.class};

    static AppCompatActivity open(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class)).setup().get();
    }

    static ListView list(AppCompatActivity screen) {
        return screen.findViewById(R.id.list);
    }

    @Test
    public void eachScreenShowsItsRowsInItsColour() {
        int[] rows = {23, 21, 21, 18, 40, 21};
        String[] firstFrench = {"zéro", "Bonjour!", "Merci", "Où?", "Où y-a-t-il un bon restaurant?",
                "Combien ça coûte?"};
        int[] colours = {R.color.category_directions, R.color.category_greetings, R.color.category_directions,
                R.color.category_directions, R.color.category_directions, R.color.category_directions};
        for (int i = 0; i < SCREENS.length; i++) {
            AppCompatActivity screen = open(SCREENS[i]);
            ListView list = list(screen);
            ListAdapter adapter = list.getAdapter();
            assertEquals(rows[i], adapter.getCount());

            View row = adapter.getView(0, null, list);
            Word first = (Word) adapter.getItem(0);
            assertEquals(first.getmArabicText(), text(row, R.id.arabic_view));
            assertEquals(firstFrench[i], text(row, R.id.french_view));
            int colour = ((ColorDrawable) row.findViewById(R.id.french_container).getBackground()).getColor();
            assertEquals(ContextCompat.getColor(screen, colours[i]), colour);
        }
    }

    @Test
    public void aRecycledRowGetsTheNewWordsTexts() {
        ListView list = list(open(NumberActivity.class));
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(0, null, list);

        assertSame(row, adapter.getView(1, row, list));
        assertEquals("واحد", text(row, R.id.arabic_view));
        assertEquals("un", text(row, R.id.french_view));
    }

    @Test
    public void theAdShowsOnceLoadedOnFourScreensAndNotBefore() {
        NumberActivity numbers = (NumberActivity) open(NumberActivity.class);
        numbers.displayInterstitial();
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        boolean[] hasAd = {true, true, false, true, true, false};
        for (int i = 0; i < SCREENS.length; i++) {
            int shown = ShadowDialog.getShownDialogs().size();
            if (i > 0) {
                open(SCREENS[i]);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(SCREENS[i].getSimpleName(), shown + (hasAd[i] ? 1 : 0), ShadowDialog.getShownDialogs().size());
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
