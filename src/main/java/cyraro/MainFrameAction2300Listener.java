package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameAction2300Listener implements ActionListener
{
    private MainFrame frame;

    MainFrameAction2300Listener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.frame.Action2300ActionPerformed(event);
    }
}
