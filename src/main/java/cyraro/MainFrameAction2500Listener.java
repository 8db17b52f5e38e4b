package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameAction2500Listener implements ActionListener
{
    private MainFrame frame;

    MainFrameAction2500Listener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.frame.Action2500ActionPerformed(event);
    }
}
