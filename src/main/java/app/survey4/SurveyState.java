/*
 * getSurveyId returns a long id and getUserInteraction returns an i_2 value.
 */
package app.survey4;

import com.instabug.survey.e.c.i_2;

public interface SurveyState {

    long getSurveyId();
    i_2 getUserInteraction();
}
