/*
 * Builds the editing page for a single rule record. It lays out labelled fields for the code,
 * priority and validity dates, an editor for the rule content and a pane for free-text comments.
 * Then, in initFacets, it binds each widget to a data element of the document's "Form" data set.
 * The parent class receives the page size of 800 by 425 and the owning VD_AWHTE. Labels come from
 * the "un.asyref" message bundle.
 */
package un.asyref.UNRULTAB.client;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJTextComponent;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asygate.taxation.TaxationParserEnvironment;
import un.asyref.UNRULTAB.D_UNRULTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;
import un.kernel.util.RuleTextPane;
import un.kernel.util.VisualFacetRuleText;

@SuppressWarnings("serial")
public class VP_UNRULTAB extends VP_AWHTE {

    private static final long            serialVersionUID = 1L;
    private transient KTextField         Fld_RulCode      = new KTextField();
    private transient KTextField         Fld_RulDsc       = new KTextField();
    private transient KTextField         Fld_RulPrio      = new KTextField();
    private transient KPopupBox          Fdt_StartingDate = new KPopupBox();
    private transient KPopupBox          Fdt_EndingDate   = new KPopupBox();
    private transient JScrollPane        sp               = null;
    /**
     * The rule editor gets its own TaxationParserEnvironment and is bound to RUL_DEF through a
     * VisualFacetRuleText instead of a plain text facet.
     */
    private transient RuleTextPane       Fld_RulTex       = new RuleTextPane(new TaxationParserEnvironment());
    /**
     * The comments pane is bound to RUL_DSC in initFacets.
     */
    private transient JTextPane          Fld_RuleComments = new JTextPane();

    public VP_UNRULTAB(VD_AWHTE vd) {
        super(800, 425, vd);
        initVisualControlsI18n();
    }

    public void initVisualControls() {
        addTitleStripe(0, 0, 800, 25, lng("Other Rules Management"));//$NON-NLS-1$

        add(30, 40, 160, 20, lng("Rule Code")); //$NON-NLS-1$
        add(485, 180, 215, 20, lng("Rule Comments")); //$NON-NLS-1$
        add(370, 40, 150, 20, lng("Valid From (Included)"));//$NON-NLS-1$
        // The wording follows isHumanDateEnable(): "Included" when it is on, "Excluded" otherwise.
        // The field tooltip below makes the same choice, so label and tooltip always agree.
        add(550, 40, 150, 20, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));//$NON-NLS-1$
        add(30, 100, 120, 20, lng("Rule Priority")); //$NON-NLS-1$
        add(30, 180, 430, 20, lng("Rule Content")); //$NON-NLS-1$
        add(30, 60, 300, 20, Fld_RulCode,lng("Rule Code")); //$NON-NLS-1$
        add(30,120, 80, 20,  Fld_RulPrio,lng("Rule Priority")); //$NON-NLS-1$
        add(370, 60, 140, 20, Fdt_StartingDate,lng("Valid From (Included)"));//$NON-NLS-1$
        add(550, 60, 140, 20, Fdt_EndingDate,isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));//$NON-NLS-1$
        // The rule editor and the comments pane are added through scroll panes that are placed
        // with setBounds and add(Component), not the labelled add overload. The scroll panes are
        // made non-focusable, which leaves the text panes inside them as the focus targets.
        sp = new JScrollPane(Fld_RulTex);
        sp.setBounds(30, 200, 430, 225);
        sp.setFocusable(false);
        Fld_RulTex.setToolTipText(lng("Rule Content")); //$NON-NLS-1$
        add(sp);

        JScrollPane spNtsText = new JScrollPane(Fld_RuleComments);
        spNtsText.setBounds(485, 200, 215, 225);
        spNtsText.setFocusable(false);
        Fld_RuleComments.setToolTipText(lng("Rule Notes")); //$NON-NLS-1$
        add(spNtsText);
    }

    @Override
    public void initFacets() {
        super.initFacets();
        // The cast requires the page's document to be a D_UNRULTAB.
        D_UNRULTAB doc = (D_UNRULTAB)getDocument();
        DataSet dsForm = doc.ds("Form"); //$NON-NLS-1$
        addFacetText(Fld_RulCode,dsForm.de("RUL_COD"),"UX17");//$NON-NLS-1$ //$NON-NLS-2$
        addFacetDate(Fdt_StartingDate,dsForm.de("VALID_FROM"),"Date");//$NON-NLS-1$//$NON-NLS-2$
        addFacetDateWithHumanDate(Fdt_EndingDate,dsForm.de("VALID_TO"),"Date" );//$NON-NLS-1$//$NON-NLS-2$
        addFacetNumeric(Fld_RulPrio, dsForm.de("RUL_PTY"), "@##");//$NON-NLS-1$ //$NON-NLS-2$
        // Both text panes use explicitly built facets passed to addVisualFacet, because no
        // addFacet helper is called for them.
        VisualFacet facetRuleComments = new VisualFacetJTextComponent(dsForm.de("RUL_DSC"), Fld_RuleComments);//$NON-NLS-1$
        addVisualFacet(facetRuleComments);
        VisualFacet facetRuleText = new VisualFacetRuleText(dsForm.de("RUL_DEF"), Fld_RulTex);//$NON-NLS-1$
        addVisualFacet(facetRuleText);
    }

    private static String lng(String property){
        return IntlObj.createMessage("un.asyref", property); //$NON-NLS-1$
    }
}
