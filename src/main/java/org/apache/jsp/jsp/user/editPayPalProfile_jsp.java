/*
 * Serves an HTML page that writes fixed markup, includes the shared header, and then runs a chain
 * of JSF tag handlers: a view holding a form, which holds a three-column panel grid of labels,
 * inputs, validation messages and a submit button. Tag handlers are borrowed from pools that
 * _jspInit creates and _jspDestroy releases, so _jspInit must run before any request. Each handler
 * method sets the page context, parent and attributes, runs the start and end tags, and then
 * returns the handler to its pool. A true result means a tag asked to skip the rest of the page;
 * it travels up through each caller to _jspService, which then stops writing.
 */
package org.apache.jsp.jsp.user;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.myfaces.taglib.core.ViewTag;
import org.apache.myfaces.taglib.html.HtmlCommandButtonTag;
import org.apache.myfaces.taglib.html.HtmlFormTag;
import org.apache.myfaces.taglib.html.HtmlInputSecretTag;
import org.apache.myfaces.taglib.html.HtmlInputTextTag;
import org.apache.myfaces.taglib.html.HtmlMessageTag;
import org.apache.myfaces.taglib.html.HtmlOutputTextTag;
import org.apache.myfaces.taglib.html.HtmlPanelGridTag;

/**
 * Renders the page that edits a PayPal profile: the shared header, then a centered JSF view with
 * one form that binds a text field and two secret fields to payPalProfileForm. The secret fields
 * are rendered empty, so the stored passwords never reach the page. Each _jspx_meth_* method runs
 * one tag and returns true when that tag ends the page, and every caller passes that true straight
 * up.
 */
public final class editPayPalProfile_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * No code in this class assigns this private static field, so it stays null and getDependants
     * returns null.
     */
    private static Vector _jspx_dependants;
    /**
     * One pool per tag and attribute set. Handlers whose calls set the same attributes share a
     * pool: for example, all eight outputText methods draw from the value-only pool. Each handler
     * taken from a pool therefore gets the same setters called again before use.
     */
    private TagHandlerPool _jspx_tagPool_f_view;
    private TagHandlerPool _jspx_tagPool_h_form_id;
    private TagHandlerPool _jspx_tagPool_h_panelGrid_columns;
    private TagHandlerPool _jspx_tagPool_h_outputText_value_nobody;
    private TagHandlerPool _jspx_tagPool_h_inputText_value_size_required_maxlength_id_nobody;
    private TagHandlerPool _jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody;
    /**
     * Used by the first two message methods. The certificate-password message also sets
     * showDetail, so it draws from the separate pool on the next line.
     */
    private TagHandlerPool _jspx_tagPool_h_message_styleClass_id_for_nobody;
    private TagHandlerPool _jspx_tagPool_h_message_styleClass_showDetail_id_for_nobody;
    private TagHandlerPool _jspx_tagPool_h_commandButton_value_id_action_nobody;

    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Runs once before requests are served. Every _jspx_meth_* method calls get on one of these
     * pools, so a pool left unset here would fail on its first use.
     */
    public void _jspInit() {
        this._jspx_tagPool_f_view = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_form_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_panelGrid_columns = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_outputText_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_inputText_value_size_required_maxlength_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_message_styleClass_id_for_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_message_styleClass_showDetail_id_for_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_h_commandButton_value_id_action_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, which frees the pooled handlers; no request may use
     * the pools after this.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_f_view.release();
        this._jspx_tagPool_h_form_id.release();
        this._jspx_tagPool_h_panelGrid_columns.release();
        this._jspx_tagPool_h_outputText_value_nobody.release();
        this._jspx_tagPool_h_inputText_value_size_required_maxlength_id_nobody.release();
        this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody.release();
        this._jspx_tagPool_h_message_styleClass_id_for_nobody.release();
        this._jspx_tagPool_h_message_styleClass_showDetail_id_for_nobody.release();
        this._jspx_tagPool_h_commandButton_value_id_action_nobody.release();
    }

    /**
     * Writes the page in order: the opening markup, the included header, the JSF view inside a
     * center element, and the closing markup. The page context is always handed back in the
     * finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // No error page URL is given, the page takes part in the session, and output is
            // buffered in 8192 bytes with autoflush on. With autoflush, a full buffer is flushed
            // rather than raising an overflow.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            // These three results are discarded; only the writer fetched next is kept.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<body>\r\n");
            out.write("\r\n");
            // The final true flushes the output written so far before the header runs, so the
            // header's markup lands after the html and body tags rather than before them.
            JspRuntimeLibrary.include(request, response, "/jsp/jspUtils/header.jsp", out, true);
            out.write("\r\n");
            out.write("\r\n");
            out.write("<br><br>\r\n");
            out.write("\r\n");
            out.write("<center>\r\n");
            // A true result means a nested tag returned SKIP_PAGE. The method then returns at
            // once, so the closing center, body and html tags are not written, while the finally
            // block still releases the page context.
            if (_jspx_meth_f_view_0(_jspx_page_context)) {
                return;
            }
            out.write("\r\n");
            out.write("</center>\r\n");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable th) {
            // SkipPageException is a normal request to stop the page, not an error, so it is
            // swallowed. Anything else discards unflushed output and goes to the page exception
            // handler.
            if (!(th instanceof SkipPageException)) {
                // The handler works through the writer captured when the page started.
                out = _jspx_out;
                // A writer with a buffer size of zero has nothing buffered, so clearing is
                // skipped. Otherwise the partial page is dropped before the error is handled.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                // This stays null if getPageContext itself threw, and in that case the throwable
                // is not passed on.
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(th);
                }
            }
        } finally {
            if (_jspxFactory != null) {
                // Runs on a normal finish, on the early return at the skip-page check, and after
                // an exception, so every acquired page context is returned to the factory.
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    /**
     * Runs the root JSF view tag, so its parent is null, and writes its body, which holds only the
     * form. Returns true when the form or the view's end tag asks to skip the page.
     */
    private boolean _jspx_meth_f_view_0(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ViewTag viewTag = (ViewTag) this._jspx_tagPool_f_view.get(ViewTag.class);
        viewTag.setPageContext(pageContext);
        viewTag.setParent(null);
        int doStartTag = viewTag.doStartTag();
        // EVAL_BODY_INCLUDE writes the body straight to the current writer, and anything else but
        // SKIP_BODY is treated as EVAL_BODY_BUFFERED.
        if (doStartTag != Tag.SKIP_BODY) {
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps the page's current writer for a BodyContent. Nested methods fetch
                // pageContext.getOut(), so their output goes into this buffer, which the view tag
                // receives through setBodyContent. popBody, after the loop, restores the earlier
                // writer.
                out = pageContext.pushBody();
                viewTag.setBodyContent((BodyContent) out);
                viewTag.doInitBody();
            }
            int doAfterBody;
            // The body is written at least once and repeated for as long as doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
                out.write("\r\n");
                out.write("  \r\n");
                if (_jspx_meth_h_form_0(viewTag, pageContext)) {
                    // A true result from the form is passed up at once, before doAfterBody,
                    // popBody, doEndTag or reuse run on this handler.
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                doAfterBody = viewTag.doAfterBody();
            } while (doAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        // SKIP_PAGE returns true before reuse, so this handler is not put back in the pool on that
        // path.
        if (viewTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to its pool only after doEndTag, so a later call to get may
        // receive this same instance.
        this._jspx_tagPool_f_view.reuse(viewTag);
        return false;
    }

    /**
     * Runs the form tag under the view. Its body is written straight to the current writer,
     * because only SKIP_BODY is checked and no body is pushed; the single panel grid is the form's
     * only content.
     */
    private boolean _jspx_meth_h_form_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        HtmlFormTag htmlFormTag = (HtmlFormTag) this._jspx_tagPool_h_form_id.get(HtmlFormTag.class);
        htmlFormTag.setPageContext(pageContext);
        htmlFormTag.setParent((Tag) jspTag);
        // The message tags point at their inputs as "form1:apiUsername", "form1:apiPassword" and
        // "form1:certPassword", so a different form id here must be matched in each setFor call.
        htmlFormTag.setId("form1");
        if (htmlFormTag.doStartTag() != Tag.SKIP_BODY) {
            out.write("\r\n");
            out.write("\r\n");
            if (_jspx_meth_h_panelGrid_0(htmlFormTag, pageContext)) {
                return true;
            }
            out.write("\r\n");
            out.write("\r\n");
        }
        if (htmlFormTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_form_id.reuse(htmlFormTag);
        return false;
    }

    /**
     * Runs the grid and its fifteen children in order. It stops and returns true as soon as any
     * child asks to skip the page, before the grid's own doAfterBody or end tag runs.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        HtmlPanelGridTag htmlPanelGridTag = (HtmlPanelGridTag) this._jspx_tagPool_h_panelGrid_columns.get(HtmlPanelGridTag.class);
        htmlPanelGridTag.setPageContext(pageContext);
        htmlPanelGridTag.setParent((Tag) jspTag);
        // With three columns, the fifteen children fill five rows: username label, field and
        // message; API password label, field and message; certificate password label, field and
        // message; three single-space cells; then two empty cells and the button, which lands in
        // the third column.
        htmlPanelGridTag.setColumns("3");
        int doStartTag = htmlPanelGridTag.doStartTag();
        if (doStartTag != Tag.SKIP_BODY) {
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                htmlPanelGridTag.setBodyContent((BodyContent) out);
                htmlPanelGridTag.doInitBody();
            }
            int doAfterBody;
            do {
                out.write("\r\n");
                out.write("\r\n");
                if (_jspx_meth_h_outputText_0(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                // Writing the two characters one by one produces the same CRLF as the string
                // writes around them.
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_inputText_0(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_message_0(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                if (_jspx_meth_h_outputText_1(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_inputSecret_0(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_message_1(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                if (_jspx_meth_h_outputText_2(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_inputSecret_1(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_message_2(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                if (_jspx_meth_h_outputText_3(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_outputText_4(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_outputText_5(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                if (_jspx_meth_h_outputText_6(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_outputText_7(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write('\r');
                out.write('\n');
                if (_jspx_meth_h_commandButton_0(htmlPanelGridTag, pageContext)) {
                    return true;
                }
                out.write("\r\n");
                out.write("\r\n");
                doAfterBody = htmlPanelGridTag.doAfterBody();
            } while (doAfterBody == BodyTag.EVAL_BODY_AGAIN);
            if (doStartTag != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (htmlPanelGridTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_panelGrid_columns.reuse(htmlPanelGridTag);
        return false;
    }

    /**
     * Writes the label text for the first grid cell. The output tag has no body, so the result of
     * doStartTag is ignored and only doEndTag can end the page.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue("PayPal API Username: ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    private boolean _jspx_meth_h_inputText_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlInputTextTag htmlInputTextTag = (HtmlInputTextTag) this._jspx_tagPool_h_inputText_value_size_required_maxlength_id_nobody.get(HtmlInputTextTag.class);
        htmlInputTextTag.setPageContext(pageContext);
        htmlInputTextTag.setParent((Tag) jspTag);
        // Inside form "form1" this gives the input the client id "form1:apiUsername", which the
        // next message tag uses in its for attribute.
        htmlInputTextTag.setId("apiUsername");
        // The value expression reads payPalProfileForm.apiUsername when the page renders and
        // writes the submitted text back to that property when the form is posted.
        htmlInputTextTag.setValue("#{payPalProfileForm.apiUsername}");
        // The browser accepts up to 50 characters in a box 30 characters wide. Required makes an
        // empty submission fail validation, and the message tag beside the field shows the error.
        htmlInputTextTag.setMaxlength("50");
        htmlInputTextTag.setSize("30");
        htmlInputTextTag.setRequired("true");
        htmlInputTextTag.doStartTag();
        if (htmlInputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_inputText_value_size_required_maxlength_id_nobody.reuse(htmlInputTextTag);
        return false;
    }

    private boolean _jspx_meth_h_message_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlMessageTag htmlMessageTag = (HtmlMessageTag) this._jspx_tagPool_h_message_styleClass_id_for_nobody.get(HtmlMessageTag.class);
        htmlMessageTag.setPageContext(pageContext);
        htmlMessageTag.setParent((Tag) jspTag);
        // Shows only messages queued for the username input, in the third cell of its row and
        // styled with the error class.
        htmlMessageTag.setId("apiUsernameError");
        htmlMessageTag.setFor("form1:apiUsername");
        htmlMessageTag.setStyleClass("error");
        htmlMessageTag.doStartTag();
        if (htmlMessageTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_message_styleClass_id_for_nobody.reuse(htmlMessageTag);
        return false;
    }

    private boolean _jspx_meth_h_outputText_1(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        // Label for the second row, which holds the API password field and its message.
        htmlOutputTextTag.setValue("PayPal API Password: ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    /**
     * Renders a password-type input bound to payPalProfileForm.apiPassword, with the same
     * 50-character limit, 30-character width and required check as the username field. Its client
     * id is "form1:apiPassword".
     */
    private boolean _jspx_meth_h_inputSecret_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlInputSecretTag htmlInputSecretTag = (HtmlInputSecretTag) this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody.get(HtmlInputSecretTag.class);
        htmlInputSecretTag.setPageContext(pageContext);
        htmlInputSecretTag.setParent((Tag) jspTag);
        htmlInputSecretTag.setId("apiPassword");
        htmlInputSecretTag.setValue("#{payPalProfileForm.apiPassword}");
        htmlInputSecretTag.setMaxlength("50");
        htmlInputSecretTag.setSize("30");
        htmlInputSecretTag.setRequired("true");
        htmlInputSecretTag.doStartTag();
        if (htmlInputSecretTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody.reuse(htmlInputSecretTag);
        return false;
    }

    private boolean _jspx_meth_h_message_1(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlMessageTag htmlMessageTag = (HtmlMessageTag) this._jspx_tagPool_h_message_styleClass_id_for_nobody.get(HtmlMessageTag.class);
        htmlMessageTag.setPageContext(pageContext);
        htmlMessageTag.setParent((Tag) jspTag);
        htmlMessageTag.setId("apiPasswordError");
        // Must match the input id set in _jspx_meth_h_inputSecret_0 and the form id, or no message
        // for that field is shown here.
        htmlMessageTag.setFor("form1:apiPassword");
        htmlMessageTag.setStyleClass("error");
        htmlMessageTag.doStartTag();
        if (htmlMessageTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_message_styleClass_id_for_nobody.reuse(htmlMessageTag);
        return false;
    }

    private boolean _jspx_meth_h_outputText_2(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        // Label for the third row, which holds the certificate password field and its message.
        htmlOutputTextTag.setValue("Certificate Password: ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    /**
     * The third input: a password-type field bound to payPalProfileForm.certPassword with client
     * id "form1:certPassword". A blank submission fails the required check.
     */
    private boolean _jspx_meth_h_inputSecret_1(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlInputSecretTag htmlInputSecretTag = (HtmlInputSecretTag) this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody.get(HtmlInputSecretTag.class);
        htmlInputSecretTag.setPageContext(pageContext);
        htmlInputSecretTag.setParent((Tag) jspTag);
        htmlInputSecretTag.setId("certPassword");
        htmlInputSecretTag.setValue("#{payPalProfileForm.certPassword}");
        htmlInputSecretTag.setMaxlength("50");
        htmlInputSecretTag.setSize("30");
        htmlInputSecretTag.setRequired("true");
        htmlInputSecretTag.doStartTag();
        if (htmlInputSecretTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_inputSecret_value_size_required_maxlength_id_nobody.reuse(htmlInputSecretTag);
        return false;
    }

    private boolean _jspx_meth_h_message_2(JspTag jspTag, PageContext pageContext) throws Throwable {
        // Uses the showDetail pool because this call sets one more attribute than the other two
        // message tags, so a handler reused from this pool always has every attribute set again.
        HtmlMessageTag htmlMessageTag = (HtmlMessageTag) this._jspx_tagPool_h_message_styleClass_showDetail_id_for_nobody.get(HtmlMessageTag.class);
        htmlMessageTag.setPageContext(pageContext);
        htmlMessageTag.setParent((Tag) jspTag);
        htmlMessageTag.setId("certPasswordError");
        htmlMessageTag.setFor("form1:certPassword");
        htmlMessageTag.setStyleClass("error");
        // Only this message turns on showDetail, so the detail text of a certificate-password
        // error is shown as well as its summary.
        htmlMessageTag.setShowDetail("true");
        htmlMessageTag.doStartTag();
        if (htmlMessageTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_message_styleClass_showDetail_id_for_nobody.reuse(htmlMessageTag);
        return false;
    }

    /**
     * This and the next two methods each fill one cell with a single space, making the fourth grid
     * row a spacer row.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue(" ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    private boolean _jspx_meth_h_outputText_4(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue(" ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    private boolean _jspx_meth_h_outputText_5(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue(" ");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    /**
     * This and the next method fill the first two cells of the last row with empty text, so the
     * button takes the third cell and lines up under the message column.
     */
    private boolean _jspx_meth_h_outputText_6(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue("");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    private boolean _jspx_meth_h_outputText_7(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlOutputTextTag htmlOutputTextTag = (HtmlOutputTextTag) this._jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
        htmlOutputTextTag.setPageContext(pageContext);
        htmlOutputTextTag.setParent((Tag) jspTag);
        htmlOutputTextTag.setValue("");
        htmlOutputTextTag.doStartTag();
        if (htmlOutputTextTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_outputText_value_nobody.reuse(htmlOutputTextTag);
        return false;
    }

    /**
     * Renders the submit button labeled "Update Profile". When the form is posted, its action
     * expression calls the insertProfile method on payPalProfileForm, and any navigation that
     * follows depends on what that method returns.
     */
    private boolean _jspx_meth_h_commandButton_0(JspTag jspTag, PageContext pageContext) throws Throwable {
        HtmlCommandButtonTag htmlCommandButtonTag = (HtmlCommandButtonTag) this._jspx_tagPool_h_commandButton_value_id_action_nobody.get(HtmlCommandButtonTag.class);
        htmlCommandButtonTag.setPageContext(pageContext);
        htmlCommandButtonTag.setParent((Tag) jspTag);
        // The button's id gives it the client id "form1:insertProfile" within the form.
        htmlCommandButtonTag.setId("insertProfile");
        htmlCommandButtonTag.setValue("Update Profile");
        htmlCommandButtonTag.setAction("#{payPalProfileForm.insertProfile}");
        htmlCommandButtonTag.doStartTag();
        if (htmlCommandButtonTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_h_commandButton_value_id_action_nobody.reuse(htmlCommandButtonTag);
        return false;
    }
}
