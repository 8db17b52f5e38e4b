package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameAction1600Listener implements ActionListener
{
    private MainFrame frame;

    MainFrameAction1600Listener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.frame.Action1600ActionPerformed(event);
    }
}
