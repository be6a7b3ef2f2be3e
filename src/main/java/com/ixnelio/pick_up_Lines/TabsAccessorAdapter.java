/*
 * Supplies the eleven category tabs of a ViewPager. getItem creates a new fragment for each index,
 * and getPageTitle gives the matching tab label. Both switches and getCount must stay in step:
 * index 6 is ShayriFragment titled "SHAYARI", and index 7 is WhatsAppFragment titled "WHATSAPP".
 * Adding a tab means adding a case to each switch and raising the count.
 */
package com.ixnelio.pick_up_Lines;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabsAccessorAdapter extends FragmentPagerAdapter {


    /**
     * FragmentPagerAdapter keeps created fragments in this manager, so getItem runs only for an
     * index that has no fragment there yet.
     */
    public TabsAccessorAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }



    @Override
    public Fragment getItem(int position) {
        switch (position)

        {
            case 0:
                ChatFragment chatFragment = new ChatFragment();
                return chatFragment;
            case 1:
                FunnyFragment funnyFragment = new FunnyFragment();
                return funnyFragment;
            case 2:
                JokesFragment jokesFragment = new JokesFragment();
                return jokesFragment;
            case 3:
                LatestFragment latestFragment = new LatestFragment();
                return latestFragment;
            case 4:
                MotivationFragment motivationFragment = new MotivationFragment();
                return motivationFragment;
            case 5:
                RomanticFragment romanticFragment = new RomanticFragment();
                return romanticFragment;
            case 6:
                ShayriFragment shayriFragment = new ShayriFragment();
                return shayriFragment;
            case 7:
                WhatsAppFragment whatsAppFragment = new WhatsAppFragment();
                return whatsAppFragment;
            case 8:
                ChattingFragment chattingFragment = new ChattingFragment();
                return chattingFragment;
            case 9:
                GoodNightFragment goodNightFragment = new GoodNightFragment();
                return goodNightFragment;
            case 10:
                GoodMorningFragment goodMorningFragment = new GoodMorningFragment();
                return goodMorningFragment;
            default:
                // Indexes outside 0 to 10 have no fragment; the pager asks only for indexes below
                // getCount.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches, or tabs would lack a fragment or a
        // title.
        return 11;
    }

    @Nullable
    @Override

    public CharSequence getPageTitle(int position) {
        // Labels are upper case and follow getItem's order; for example, 9 gives "GOOD NIGHT" for
        // GoodNightFragment.
        switch (position){
            case 0:

                return "CHAT";

            case 1:

                return "FUNNY";

            case 2:

                return "JOKES";

            case 3:

                return "LATEST";

            case 4:

                return "MOTIVATION";

            case 5:

                return "ROMANTIC";

            case 6:

                return "SHAYARI";

            case 7:

                return "WHATSAPP";

            case 8:

                return "CHATTING";

            case 9:

                return "GOOD NIGHT";

            case 10:

                return "GOOD MORNING";

            default:

                return null;

        }


    }
}
