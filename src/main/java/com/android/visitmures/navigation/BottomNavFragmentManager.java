/*
 * Keeps a separate back stack of fragments for each bottom-navigation tab and tracks which tab is
 * selected, in one shared instance reached through getInstance. setUpTabs must run first: before
 * it and after clearTabs, adds are ignored and pops pass null to the listener. Fragments are
 * pushed with addFragment and popped from the end of a tab's insertion-ordered map. The pop
 * methods give the listener the fragment now on top, or null when nothing is left below. The
 * selected tab is a separate int field, changed by the helpers at the end.
 */
package com.android.visitmures.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.visitmures.base.BaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BottomNavFragmentManager implements IBottomNavFragmentManager {

    /**
     * Created lazily by getInstance. resetInstance swaps in a fresh one, dropping all stacks and
     * the selection.
     */
    private static BottomNavFragmentManager instance = null;

    public static BottomNavFragmentManager getInstance() {
        if (instance == null) {
            instance = new BottomNavFragmentManager();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = new BottomNavFragmentManager();
    }

    // Per bottom navigation tab: fragments in insertion order, keyed by fragment tag
    private SparseArray<Map<String, BaseFragment>> stack = null;
    /**
     * Holds a NavTypes value. NONE means no tab is selected.
     */
    private int selectedBottomNavType = NavTypes.NONE;

    @Override
    public void setUpTabs(ArrayList<Integer> navigationTabs) {
        // Replaces any earlier stacks. Each tab gets an empty LinkedHashMap, so iteration order is
        // push order and the last entry is the top.
        stack = new SparseArray<>();
        for (int i = 0; i < navigationTabs.size(); i++) {
            stack.put(navigationTabs.get(i), new LinkedHashMap<>());
        }
    }

    @Override
    public void clearTabs() {
        if (stack != null) {
            stack.clear();
            stack = null;
        }
    }

    @Override
    public void addFragment(Integer key, BaseFragment fragment, IActionBar frgActionBar) {
        // Nothing is added when tabs are not set up, the tab is unknown or the tag is already in
        // that tab, so each tag appears at most once per tab. The action bar is attached only when
        // the fragment is actually added.
        if (stack != null && stack.get(key, null) != null && !stack.get(key).containsKey(fragment.getFrgTag())) {
            fragment.setActionBar(frgActionBar);
            stack.get(key).put(fragment.getFrgTag(), fragment);
        }
    }

    @Override
    public void popBackStack(Context context, Integer bottomNavType, IOnBackPressedListener iOnBackPressedListener) {
        // Without a listener the stack is left untouched.
        if (iOnBackPressedListener == null) return;

        if (stack != null && stack.get(bottomNavType, null) != null) {

            // The entries are copied to a list so the last two can be reached by index.
            List<Map.Entry<String, BaseFragment>> list = new ArrayList<>(stack.get(bottomNavType).entrySet());
            // With A, B, C the top C is removed and B is passed on. With one entry or none,
            // nothing is removed and the listener gets null.
            if (list.size() > 1) {
                final Map.Entry<String, BaseFragment> lastEntry = list.get(list.size() - 1);
                Map.Entry<String, BaseFragment> entry = list.get(list.size() - 2);
                // A top fragment that asks before quitting is handed, with the one below it, to
                // dialogForExitScreen and is not removed here.
                if (lastEntry.getValue().isShouldAskBeforeQuitScreen()) {
                    dialogForExitScreen(context, bottomNavType, iOnBackPressedListener, lastEntry, entry);
                } else {
                    stack.get(bottomNavType).remove(lastEntry.getKey());
                    iOnBackPressedListener.onBackAction(entry.getValue());
                }
            } else {
                iOnBackPressedListener.onBackAction(null);
            }
        } else {
            iOnBackPressedListener.onBackAction(null);
        }
    }

    @Override
    public void popBackStackUntilTag(Context context, Integer bottomNavType, String frgTag, IOnBackPressedListener iOnBackPressedListener) {
        if (iOnBackPressedListener == null) return;

        // An empty tag returns before the listener is called.
        if (TextUtils.isEmpty(frgTag)) return;

        if (stack != null && stack.get(bottomNavType, null) != null) {

            // The removals below run on the map while the loop reads this copied list, so the loop
            // is not disturbed by them.
            List<Map.Entry<String, BaseFragment>> list = new ArrayList<>(stack.get(bottomNavType).entrySet());
            if (list.size() > 1) {
                final Map.Entry<String, BaseFragment> lastEntry = list.get(list.size() - 1);

                // The matching tag and everything after it are removed, and delete points one
                // below the match. With A,B,C,D and tag B, B, C and D are removed, and A is passed on.
                int delete = -1;
                for (int i = 0; i < list.size(); i++) {
                    String tag = list.get(i).getKey();
                    if (tag.equals(frgTag)) {
                        delete = i - 1;
                    }
                    if (delete != -1) {
                        stack.get(bottomNavType).remove(list.get(i).getKey());
                    }
                }

                // When the tag is the first entry or is absent, delete stays -1, nothing is
                // removed and the method returns without calling the listener.
                if (delete < 0 || list.size() <= delete) return;

                Map.Entry<String, BaseFragment> entry = list.get(delete);

                if (lastEntry.getValue().isShouldAskBeforeQuitScreen()) {
                    dialogForExitScreen(context, bottomNavType, iOnBackPressedListener, lastEntry, entry);
                } else {
                    stack.get(bottomNavType).remove(lastEntry.getKey());
                    iOnBackPressedListener.onBackAction(entry.getValue());
                }
            } else {
                iOnBackPressedListener.onBackAction(null);
            }
        } else {
            iOnBackPressedListener.onBackAction(null);
        }
    }

    private void dialogForExitScreen(Context context, final Integer bottomNavType, final IOnBackPressedListener iOnBackPressedListener, final Map.Entry<String, BaseFragment> lastEntry, final Map.Entry<String, BaseFragment> entry) {

    }

    @Override
    public BaseFragment getLastFragmentFromTab(Integer bottomNavType) {
        if (stack != null && stack.get(bottomNavType, null) != null) {
            List<Map.Entry<String, BaseFragment>> list = new ArrayList<>(stack.get(bottomNavType).entrySet());
            // Returns null for an empty tab, an unknown tab, or before setUpTabs.
            if (!list.isEmpty()) {
                Map.Entry<String, BaseFragment> lastEntry = list.get(list.size() - 1);
                return lastEntry.getValue();
            }
        }

        return null;
    }

    @Override
    public int getContentSizeOfTheTab(Integer bottomNavType) {
        // Returns 0 when tabs are not set up or the tab is unknown.
        if (stack != null && stack.get(bottomNavType, null) != null) {
            List<Map.Entry<String, BaseFragment>> list = new ArrayList<>(stack.get(bottomNavType).entrySet());
            return list.size();
        }
        return 0;
    }

    @Override
    public String getSecondFragmentTag(Integer bottomNavType) {
        int count = -1;
        // Walks the entries in push order and returns the tag of the second one, or an empty
        // string when the tab has fewer than two.
        for (Map.Entry<String, BaseFragment> entry : stack.get(bottomNavType).entrySet()) {
            count++;
            if (count == 1) {
                return entry.getValue().getFrgTag();
            }
        }

        return "";
    }

    @Override
    public void refreshCurrentFragment() {
        getLastFragmentFromTab(getSelectedBottomNavType());
    }

    int getSelectedBottomNavType() {
        return this.selectedBottomNavType;
    }

    boolean isSelectedBottomType(int bottomNavType) {
        return bottomNavType == this.selectedBottomNavType;
    }

    void clearSelectedBottomNavType() {
        this.selectedBottomNavType = NavTypes.NONE;
    }

    void handleSelectedBottomNavType(int type) {
        // NONE while nothing is selected falls back to HOME. A different real tab becomes
        // selected. Any other call, the same tab again or NONE while a tab is selected, keeps the
        // current selection.
        if (this.selectedBottomNavType == type && type == NavTypes.NONE) {
            this.selectedBottomNavType = NavTypes.HOME;
        } else if (this.selectedBottomNavType != type && type != NavTypes.NONE) {
            this.selectedBottomNavType = type;
        }
    }

    public void setSelectedBottomNavType(int selectedBottomNavType) {
        this.selectedBottomNavType = selectedBottomNavType;
    }
}
