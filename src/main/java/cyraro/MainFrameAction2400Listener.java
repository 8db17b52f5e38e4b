package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MainFrameAction2400Listener implements ActionListener
{
    private MainFrame frame;

    MainFrameAction2400Listener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.frame.Action2400ActionPerformed(event);
    }
}
