/*
 * Click handler that closes the license dialog held by the given SelectAgeMenu. It does nothing
 * else, not even play the click sound.
 */
package app.listeners;

import android.view.View;

import com.telvotra.supermaths.SelectAgeMenu;

public final class SelectAgeCloseListener implements View.OnClickListener
{
    public final SelectAgeMenu selectAgeMenu;

    @Override
    public final void onClick(View view) 
    {
        this.selectAgeMenu.licenseDialog.dismiss();
    }

    public SelectAgeCloseListener(SelectAgeMenu selectAgeMenu)
    {
        this.selectAgeMenu = selectAgeMenu;
    }
}
