/*
 * Forwards each change event it receives to the questionSpinnerStateChanged handler of the
 * ChildhoodPanel passed at construction, so the panel holds all the handling.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Sends spinner changes to the childhood panel's questionSpinnerStateChanged handler.
 */
final class ChildhoodQuestionListener implements ChangeListener
{
    private ChildhoodPanel owner;
    
    ChildhoodQuestionListener(ChildhoodPanel owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final void stateChanged(ChangeEvent evt)
    {
        owner.questionSpinnerStateChanged(evt);
    }
}
