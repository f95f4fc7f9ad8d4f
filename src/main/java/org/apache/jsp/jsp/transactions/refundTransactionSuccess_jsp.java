/*
 * Renders the refund result page: fixed HTML around an included header, then a JSF view with the
 * refund status from refundTransactionForm.ack, a verbatim break, and an error grid holding a
 * caption and a four-column table fed by refundTransactionForm.errorDataModel. Control runs from
 * _jspService into one private method per tag, nested as the tags are. Each method takes a handler
 * from a shared pool, sets it up, drives its start, body and end calls, and hands it back. A true
 * result means a tag asked to skip the rest of the page, and it is passed straight up to
 * _jspService, which then stops writing.
 */
package org.apache.jsp.jsp.transactions;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.faces.webapp.FacetTag;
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
import org.apache.myfaces.custom.column.HtmlColumnTag;
import org.apache.myfaces.taglib.core.VerbatimTag;
import org.apache.myfaces.taglib.core.ViewTag;
import org.apache.myfaces.taglib.html.HtmlOutputTextTag;
import org.apache.myfaces.taglib.html.HtmlPanelGridTag;
import org.apache.myfaces.taglib.html.HtmlPanelGroupTag;
import org.apache.myfaces.taglib.html.ext.HtmlDataTableTag;

/**
 * Servlet for the page; the container calls _jspInit once, _jspService per request, and
 * _jspDestroy at shutdown, so the pools below exist for the servlet's whole life.
 */
public final class refundTransactionSuccess_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Returned by getDependants; nothing in this class assigns it, so that call yields null.
   */
  private static Vector _jspx_dependants;

  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag kind and attribute set, so handlers taking the same attributes share a pool:
   * outputText_0, 2, 4, 6 and 8 all draw from the value-only outputText pool below.
   */
  private TagHandlerPool _jspx_tagPool_f_view;
  private TagHandlerPool _jspx_tagPool_h_panelGroup_id;
  private TagHandlerPool _jspx_tagPool_h_outputText_value_nobody;
  private TagHandlerPool _jspx_tagPool_f_verbatim;
  private TagHandlerPool _jspx_tagPool_h_panelGrid_styleClass_rendered_id_columns_columnClasses_cellspacing_cellpadding_border;
  /**
   * Used only by outputText_1, the caption, which is the single outputText with a rendered
   * attribute.
   */
  private TagHandlerPool _jspx_tagPool_h_outputText_value_rendered_nobody;
  private TagHandlerPool _jspx_tagPool_t_dataTable_width_var_value_styleClass_rowOnMouseOver_rowOnMouseOut_rendered_id_headerClass_columnClasses_cellspacing_cellpadding_border;
  /**
   * Shared by all four columns; each column method gets its own handler, then reuses it into this
   * pool when its end tag completes.
   */
  private TagHandlerPool _jspx_tagPool_t_column;
  /**
   * Shared by the four header facets, each named "header".
   */
  private TagHandlerPool _jspx_tagPool_f_facet_name;
  /**
   * Serves the four per-row cell outputs, outputText_3, 5, 7 and 9, which set an id as well as a
   * value.
   */
  private TagHandlerPool _jspx_tagPool_h_outputText_value_id_nobody;

  /**
   * Must run before any request, because every tag method dereferences these fields and would
   * throw NullPointerException if a pool were still null.
   */
  public void _jspInit() {
    _jspx_tagPool_f_view = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h_panelGroup_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h_outputText_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_f_verbatim = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h_panelGrid_styleClass_rendered_id_columns_columnClasses_cellspacing_cellpadding_border = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h_outputText_value_rendered_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_t_dataTable_width_var_value_styleClass_rowOnMouseOver_rowOnMouseOut_rendered_id_headerClass_columnClasses_cellspacing_cellpadding_border = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_t_column = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_f_facet_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_h_outputText_value_id_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool built in _jspInit; no request may use the pools after this call.
   */
  public void _jspDestroy() {
    _jspx_tagPool_f_view.release();
    _jspx_tagPool_h_panelGroup_id.release();
    _jspx_tagPool_h_outputText_value_nobody.release();
    _jspx_tagPool_f_verbatim.release();
    _jspx_tagPool_h_panelGrid_styleClass_rendered_id_columns_columnClasses_cellspacing_cellpadding_border.release();
    _jspx_tagPool_h_outputText_value_rendered_nobody.release();
    _jspx_tagPool_t_dataTable_width_var_value_styleClass_rowOnMouseOver_rowOnMouseOut_rendered_id_headerClass_columnClasses_cellspacing_cellpadding_border.release();
    _jspx_tagPool_t_column.release();
    _jspx_tagPool_f_facet_name.release();
    _jspx_tagPool_h_outputText_value_id_nobody.release();
  }

  /**
   * Writes the page in a fixed order: header include, centred JSF view, closing body and html
   * tags. Any Throwable is caught here, and the page context is released in the finally block on
   * every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Content type is set before the page context and its writer are created, so it is in place
      // before any output is produced.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // No error page URL, a session is needed, an 8192-character buffer, and autoflush on, so a
      // full buffer is flushed rather than raising an overflow error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("\r\n");
      out.write("\n");
      out.write("\r\n");
      // The true flag flushes what has been buffered so far before the header page writes its own
      // output, keeping the header after the leading line breaks.
      JspRuntimeLibrary.include(request, response, "/jsp/jspUtils/header.jsp", out, true);
      out.write("\r\n");
      out.write("\r\n");
      out.write("<br><br><br>\r\n");
      out.write("\r\n");
      out.write("<center>\r\n");
      out.write("\r\n");
      // A true result means some nested tag returned SKIP_PAGE; returning here leaves out the
      // closing center, body and html tags, and the finally block still releases the page context.
      if (_jspx_meth_f_view_0(_jspx_page_context))
        return;
      out.write("\r\n");
      out.write("\r\n");
      out.write("</center>\r\n");
      out.write("</body>\r\n");
      out.write("</html>");
    } catch (Throwable t) {
      // SkipPageException is swallowed because it only signals a deliberate stop, not an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered but unsent output so a partial page is not sent ahead of whatever the
        // error handling writes.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the failure to the page context's handler; if the context was never obtained, the
        // throwable is dropped here.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releasing in finally returns the context even after the early return or an exception; the
      // factory check covers a failure before getDefaultFactory returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Outermost tag, so its parent is null; every other tag method receives its enclosing handler as
   * parent. The three children run in order (status group, verbatim break, error grid), and a true
   * from any child returns true at once without calling doEndTag on the view.
   */
  private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:view
    ViewTag _jspx_th_f_view_0 = (ViewTag) _jspx_tagPool_f_view.get(ViewTag.class);
    _jspx_th_f_view_0.setPageContext(_jspx_page_context);
    _jspx_th_f_view_0.setParent(null);
    int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
    // SKIP_BODY leaves out the whole body; any other start result evaluates it at least once.
    if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
      // Only a buffered start result gets here: pushBody swaps out for a BodyContent so the body's
      // text is captured by the tag instead of going straight to the response, and doInitBody runs
      // before the first pass.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_view_0.setBodyContent((BodyContent) out);
        _jspx_th_f_view_0.doInitBody();
      }
      // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; any other value ends the loop
      // after one more pass at most.
      do {
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        if (_jspx_meth_h_panelGroup_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        if (_jspx_meth_f_verbatim_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\r\n");
        if (_jspx_meth_h_panelGrid_0(_jspx_th_f_view_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, keeping the page context's writer stack balanced;
      // popping without a push would drop the page's real writer.
      if (_jspx_eval_f_view_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // SKIP_PAGE from the end tag stops the page; the handler is then not returned to the pool.
    if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Reached only after a normal end tag, so the pool takes back a handler that finished its full
    // start, body and end sequence.
    _jspx_tagPool_f_view.reuse(_jspx_th_f_view_0);
    return false;
  }

  /**
   * Group with id "body" that holds only the refund status output; it follows the same push, loop
   * and pop pattern as the view.
   */
  private boolean _jspx_meth_h_panelGroup_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGroup
    HtmlPanelGroupTag _jspx_th_h_panelGroup_0 = (HtmlPanelGroupTag) _jspx_tagPool_h_panelGroup_id.get(HtmlPanelGroupTag.class);
    _jspx_th_h_panelGroup_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGroup_0.setParent((Tag) parent);
    // The literal "body" becomes the component id, so it must stay unique among the view's ids.
    _jspx_th_h_panelGroup_0.setId("body");
    int _jspx_eval_h_panelGroup_0 = _jspx_th_h_panelGroup_0.doStartTag();
    if (_jspx_eval_h_panelGroup_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_panelGroup_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_h_panelGroup_0.setBodyContent((BodyContent) out);
        _jspx_th_h_panelGroup_0.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("    ");
        if (_jspx_meth_h_outputText_0(_jspx_th_h_panelGroup_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_h_panelGroup_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_panelGroup_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_h_panelGroup_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_panelGroup_id.reuse(_jspx_th_h_panelGroup_0);
    return false;
  }

  /**
   * Bodiless tag: there is no pushBody or loop, and the start result is ignored because no body
   * exists to evaluate.
   */
  private boolean _jspx_meth_h_outputText_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_0 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_0.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_0.setParent((Tag) parent);
    // The value mixes fixed text with an expression: if refundTransactionForm.ack resolved to
    // Success, the output would read "Refund status: Success".
    _jspx_th_h_outputText_0.setValue("Refund status: #{refundTransactionForm.ack}");
    _jspx_th_h_outputText_0.doStartTag();
    if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_nobody.reuse(_jspx_th_h_outputText_0);
    return false;
  }

  /**
   * Emits two HTML line breaks as verbatim markup between the status group and the error grid.
   */
  private boolean _jspx_meth_f_verbatim_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:verbatim
    VerbatimTag _jspx_th_f_verbatim_0 = (VerbatimTag) _jspx_tagPool_f_verbatim.get(VerbatimTag.class);
    _jspx_th_f_verbatim_0.setPageContext(_jspx_page_context);
    _jspx_th_f_verbatim_0.setParent((Tag) parent);
    int _jspx_eval_f_verbatim_0 = _jspx_th_f_verbatim_0.doStartTag();
    if (_jspx_eval_f_verbatim_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_f_verbatim_0.setBodyContent((BodyContent) out);
        _jspx_th_f_verbatim_0.doInitBody();
      }
      do {
        // With a buffered start, this markup lands in the tag's BodyContent rather than the
        // response, and the tag decides what to render from it.
        out.write("<br><br>");
        int evalDoAfterBody = _jspx_th_f_verbatim_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_f_verbatim_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_f_verbatim_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_f_verbatim.reuse(_jspx_th_f_verbatim_0);
    return false;
  }

  /**
   * Error grid with id errorGrid; it is shown only when refundTransactionForm.renderErrorTable is
   * true, and it holds the caption followed by the error table.
   */
  private boolean _jspx_meth_h_panelGrid_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  h:panelGrid
    HtmlPanelGridTag _jspx_th_h_panelGrid_0 = (HtmlPanelGridTag) _jspx_tagPool_h_panelGrid_styleClass_rendered_id_columns_columnClasses_cellspacing_cellpadding_border.get(HtmlPanelGridTag.class);
    _jspx_th_h_panelGrid_0.setPageContext(_jspx_page_context);
    _jspx_th_h_panelGrid_0.setParent((Tag) parent);
    _jspx_th_h_panelGrid_0.setId("errorGrid");
    // One column, so each child (caption, then table) is laid out in its own row of the grid.
    _jspx_th_h_panelGrid_0.setColumns("1");
    _jspx_th_h_panelGrid_0.setBorder("1");
    _jspx_th_h_panelGrid_0.setColumnClasses("BlueTitleBar");
    // The same expression is set on the caption and the data table too, so all three appear or
    // hide together; changing one without the others can leave an empty grid or orphaned rows.
    _jspx_th_h_panelGrid_0.setRendered("#{refundTransactionForm.renderErrorTable}");
    _jspx_th_h_panelGrid_0.setCellpadding("0");
    _jspx_th_h_panelGrid_0.setCellspacing("0");
    _jspx_th_h_panelGrid_0.setStyleClass("dataGridTable");
    int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
    if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_h_panelGrid_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_h_panelGrid_0.setBodyContent((BodyContent) out);
        _jspx_th_h_panelGrid_0.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        // Caption first, then the table, giving the caption the grid's top row.
        if (_jspx_meth_h_outputText_1(_jspx_th_h_panelGrid_0, _jspx_page_context))
          return true;
        out.write(" \r\n");
        out.write("\r\n");
        if (_jspx_meth_t_dataTable_0(_jspx_th_h_panelGrid_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_h_panelGrid_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_panelGrid_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_panelGrid_styleClass_rendered_id_columns_columnClasses_cellspacing_cellpadding_border.reuse(_jspx_th_h_panelGrid_0);
    return false;
  }

  /**
   * Fixed caption above the error rows, gated by the same rendered expression as its grid.
   */
  private boolean _jspx_meth_h_outputText_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_1 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_rendered_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_1.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_1.setParent((Tag) parent);
    _jspx_th_h_outputText_1.setRendered("#{refundTransactionForm.renderErrorTable}");
    // Plain text with no expression, so it is the same on every request that renders it.
    _jspx_th_h_outputText_1.setValue("Error message received from PayPal server");
    _jspx_th_h_outputText_1.doStartTag();
    if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_rendered_nobody.reuse(_jspx_th_h_outputText_1);
    return false;
  }

  /**
   * Error table bound to refundTransactionForm.errorDataModel; each row is exposed under the name
   * errorList, which the four cell outputs read.
   */
  private boolean _jspx_meth_t_dataTable_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  t:dataTable
    HtmlDataTableTag _jspx_th_t_dataTable_0 = (HtmlDataTableTag) _jspx_tagPool_t_dataTable_width_var_value_styleClass_rowOnMouseOver_rowOnMouseOut_rendered_id_headerClass_columnClasses_cellspacing_cellpadding_border.get(HtmlDataTableTag.class);
    _jspx_th_t_dataTable_0.setPageContext(_jspx_page_context);
    _jspx_th_t_dataTable_0.setParent((Tag) parent);
    _jspx_th_t_dataTable_0.setId("errorData");
    // The table draws its rows from this expression; an empty model gives a header row and no data
    // rows.
    _jspx_th_t_dataTable_0.setValue("#{refundTransactionForm.errorDataModel}");
    _jspx_th_t_dataTable_0.setRendered("#{refundTransactionForm.renderErrorTable}");
    // Row variable name; renaming it requires changing the errorList references in outputText_3,
    // 5, 7 and 9 to match.
    _jspx_th_t_dataTable_0.setVar("errorList");
    _jspx_th_t_dataTable_0.setBorder("1");
    _jspx_th_t_dataTable_0.setCellpadding("1");
    _jspx_th_t_dataTable_0.setCellspacing("1");
    // Width is passed as a percentage string, so the table fills its grid cell.
    _jspx_th_t_dataTable_0.setWidth("100%");
    _jspx_th_t_dataTable_0.setStyleClass("dataGridTable");
    _jspx_th_t_dataTable_0.setHeaderClass("BlueTitleBarBottomRight");
    _jspx_th_t_dataTable_0.setColumnClasses("cellPlainText, cellPlainText");
    // Inline script run on row mouse-over, setting the row background to the given colour; the
    // mouse-out handler below sets a different colour back.
    _jspx_th_t_dataTable_0.setRowOnMouseOver("this.style.backgroundColor='#A5CBFF'");
    _jspx_th_t_dataTable_0.setRowOnMouseOut("this.style.backgroundColor='#FFFFE0'");
    int _jspx_eval_t_dataTable_0 = _jspx_th_t_dataTable_0.doStartTag();
    if (_jspx_eval_t_dataTable_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_t_dataTable_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_t_dataTable_0.setBodyContent((BodyContent) out);
        _jspx_th_t_dataTable_0.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("    ");
        // Column methods run in this order, which fixes the table's column order: error code,
        // severity code, short message, long message.
        if (_jspx_meth_t_column_0(_jspx_th_t_dataTable_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        if (_jspx_meth_t_column_1(_jspx_th_t_dataTable_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        if (_jspx_meth_t_column_2(_jspx_th_t_dataTable_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        if (_jspx_meth_t_column_3(_jspx_th_t_dataTable_0, _jspx_page_context))
          return true;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = _jspx_th_t_dataTable_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_t_dataTable_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_t_dataTable_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_t_dataTable_width_var_value_styleClass_rowOnMouseOver_rowOnMouseOut_rendered_id_headerClass_columnClasses_cellspacing_cellpadding_border.reuse(_jspx_th_t_dataTable_0);
    return false;
  }

  /**
   * First column: header facet "Error Code", then a cell output bound to errorList.errorCode.
   */
  private boolean _jspx_meth_t_column_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  t:column
    HtmlColumnTag _jspx_th_t_column_0 = (HtmlColumnTag) _jspx_tagPool_t_column.get(HtmlColumnTag.class);
    _jspx_th_t_column_0.setPageContext(_jspx_page_context);
    _jspx_th_t_column_0.setParent((Tag) parent);
    int _jspx_eval_t_column_0 = _jspx_th_t_column_0.doStartTag();
    if (_jspx_eval_t_column_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_t_column_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_t_column_0.setBodyContent((BodyContent) out);
        _jspx_th_t_column_0.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        // The facet comes before the cell output, but being named header it renders in the header
        // row regardless of order.
        if (_jspx_meth_f_facet_0(_jspx_th_t_column_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_3(_jspx_th_t_column_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_t_column_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_t_column_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_t_column_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_t_column.reuse(_jspx_th_t_column_0);
    return false;
  }

  /**
   * Header facet for the first column. Unlike the container methods, it never pushes a
   * BodyContent, so its text goes to whichever writer is current, the column's BodyContent when
   * the column pushed one.
   */
  private boolean _jspx_meth_f_facet_0(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_0 = (FacetTag) _jspx_tagPool_f_facet_name.get(FacetTag.class);
    _jspx_th_f_facet_0.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_0.setParent((Tag) parent);
    // The name "header" is what makes the child render in the table's header row instead of in
    // each data row.
    _jspx_th_f_facet_0.setName("header");
    int _jspx_eval_f_facet_0 = _jspx_th_f_facet_0.doStartTag();
    if (_jspx_eval_f_facet_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_2(_jspx_th_f_facet_0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_f_facet_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_f_facet_name.reuse(_jspx_th_f_facet_0);
    return false;
  }

  /**
   * Header text for the first column; it shares the value-only pool with the status output and the
   * other three headers.
   */
  private boolean _jspx_meth_h_outputText_2(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_2 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_2.setParent((Tag) parent);
    _jspx_th_h_outputText_2.setValue("Error Code");
    _jspx_th_h_outputText_2.doStartTag();
    if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_nobody.reuse(_jspx_th_h_outputText_2);
    return false;
  }

  /**
   * Per-row cell bound to the row variable; the id errorCode is fixed, and the table gives each
   * row's copy its own client id.
   */
  private boolean _jspx_meth_h_outputText_3(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_3 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_id_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_3.setParent((Tag) parent);
    _jspx_th_h_outputText_3.setId("errorCode");
    // Resolved once per row: with three error rows, errorList.errorCode is read three times, once
    // for each row's object.
    _jspx_th_h_outputText_3.setValue("#{errorList.errorCode}");
    _jspx_th_h_outputText_3.doStartTag();
    if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_id_nobody.reuse(_jspx_th_h_outputText_3);
    return false;
  }

  /**
   * Second column: header "Severity Code", then the row's severityCode.
   */
  private boolean _jspx_meth_t_column_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  t:column
    HtmlColumnTag _jspx_th_t_column_1 = (HtmlColumnTag) _jspx_tagPool_t_column.get(HtmlColumnTag.class);
    _jspx_th_t_column_1.setPageContext(_jspx_page_context);
    _jspx_th_t_column_1.setParent((Tag) parent);
    int _jspx_eval_t_column_1 = _jspx_th_t_column_1.doStartTag();
    if (_jspx_eval_t_column_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_t_column_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_t_column_1.setBodyContent((BodyContent) out);
        _jspx_th_t_column_1.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        // As in the first column, a true from the facet or the cell returns at once, without
        // ending or pooling this column handler.
        if (_jspx_meth_f_facet_1(_jspx_th_t_column_1, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_5(_jspx_th_t_column_1, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_t_column_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_t_column_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_t_column_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_t_column.reuse(_jspx_th_t_column_1);
    return false;
  }

  /**
   * Header facet for the second column; same direct-write body handling as the first facet.
   */
  private boolean _jspx_meth_f_facet_1(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_1 = (FacetTag) _jspx_tagPool_f_facet_name.get(FacetTag.class);
    _jspx_th_f_facet_1.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_1.setParent((Tag) parent);
    // Must be "header" exactly for the text to land in the header row.
    _jspx_th_f_facet_1.setName("header");
    int _jspx_eval_f_facet_1 = _jspx_th_f_facet_1.doStartTag();
    if (_jspx_eval_f_facet_1 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_4(_jspx_th_f_facet_1, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_f_facet_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_f_facet_name.reuse(_jspx_th_f_facet_1);
    return false;
  }

  /**
   * Header text for the severity column.
   */
  private boolean _jspx_meth_h_outputText_4(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_4 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_4.setParent((Tag) parent);
    _jspx_th_h_outputText_4.setValue("Severity Code");
    _jspx_th_h_outputText_4.doStartTag();
    if (_jspx_th_h_outputText_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_nobody.reuse(_jspx_th_h_outputText_4);
    return false;
  }

  /**
   * Cell output for each row's severity code, read through the errorList row variable.
   */
  private boolean _jspx_meth_h_outputText_5(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_5 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_id_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_5.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_5.setParent((Tag) parent);
    // Fixed id; the table makes each row's rendered id unique.
    _jspx_th_h_outputText_5.setId("severityCode");
    _jspx_th_h_outputText_5.setValue("#{errorList.severityCode}");
    _jspx_th_h_outputText_5.doStartTag();
    if (_jspx_th_h_outputText_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_id_nobody.reuse(_jspx_th_h_outputText_5);
    return false;
  }

  /**
   * Third column: header "Short Message", then the row's shortMessage.
   */
  private boolean _jspx_meth_t_column_2(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  t:column
    HtmlColumnTag _jspx_th_t_column_2 = (HtmlColumnTag) _jspx_tagPool_t_column.get(HtmlColumnTag.class);
    _jspx_th_t_column_2.setPageContext(_jspx_page_context);
    _jspx_th_t_column_2.setParent((Tag) parent);
    int _jspx_eval_t_column_2 = _jspx_th_t_column_2.doStartTag();
    if (_jspx_eval_t_column_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_t_column_2 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_t_column_2.setBodyContent((BodyContent) out);
        _jspx_th_t_column_2.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        // Facet, then cell, matching the other three columns.
        if (_jspx_meth_f_facet_2(_jspx_th_t_column_2, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_7(_jspx_th_t_column_2, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_t_column_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_t_column_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_t_column_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_t_column.reuse(_jspx_th_t_column_2);
    return false;
  }

  /**
   * Header facet for the third column.
   */
  private boolean _jspx_meth_f_facet_2(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_2 = (FacetTag) _jspx_tagPool_f_facet_name.get(FacetTag.class);
    _jspx_th_f_facet_2.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_2.setParent((Tag) parent);
    // Names this child as the column header.
    _jspx_th_f_facet_2.setName("header");
    int _jspx_eval_f_facet_2 = _jspx_th_f_facet_2.doStartTag();
    if (_jspx_eval_f_facet_2 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_6(_jspx_th_f_facet_2, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_f_facet_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_f_facet_name.reuse(_jspx_th_f_facet_2);
    return false;
  }

  /**
   * Header text for the short message column.
   */
  private boolean _jspx_meth_h_outputText_6(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_6 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((Tag) parent);
    _jspx_th_h_outputText_6.setValue("Short Message");
    _jspx_th_h_outputText_6.doStartTag();
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_nobody.reuse(_jspx_th_h_outputText_6);
    return false;
  }

  /**
   * Per-row short message from the current errorList row.
   */
  private boolean _jspx_meth_h_outputText_7(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_7 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_id_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_7.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_7.setParent((Tag) parent);
    _jspx_th_h_outputText_7.setId("shortMessage");
    // Each row evaluates this against its own row object, so a row whose shortMessage is null
    // shows an empty cell for that row only.
    _jspx_th_h_outputText_7.setValue("#{errorList.shortMessage}");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_id_nobody.reuse(_jspx_th_h_outputText_7);
    return false;
  }

  /**
   * Fourth and last column: header "Long Message", then the row's longMessage.
   */
  private boolean _jspx_meth_t_column_3(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  t:column
    HtmlColumnTag _jspx_th_t_column_3 = (HtmlColumnTag) _jspx_tagPool_t_column.get(HtmlColumnTag.class);
    _jspx_th_t_column_3.setPageContext(_jspx_page_context);
    _jspx_th_t_column_3.setParent((Tag) parent);
    int _jspx_eval_t_column_3 = _jspx_th_t_column_3.doStartTag();
    if (_jspx_eval_t_column_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_t_column_3 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_t_column_3.setBodyContent((BodyContent) out);
        _jspx_th_t_column_3.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("        ");
        // A true here stops both this column and the table's remaining body, since the table
        // method returns true as soon as a column does.
        if (_jspx_meth_f_facet_3(_jspx_th_t_column_3, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_9(_jspx_th_t_column_3, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_t_column_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_t_column_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_t_column_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_t_column.reuse(_jspx_th_t_column_3);
    return false;
  }

  /**
   * Header facet for the fourth column.
   */
  private boolean _jspx_meth_f_facet_3(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  f:facet
    FacetTag _jspx_th_f_facet_3 = (FacetTag) _jspx_tagPool_f_facet_name.get(FacetTag.class);
    _jspx_th_f_facet_3.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_3.setParent((Tag) parent);
    // Named header like the other three facets.
    _jspx_th_f_facet_3.setName("header");
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
    if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n");
        out.write("        ");
        if (_jspx_meth_h_outputText_8(_jspx_th_f_facet_3, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("        ");
        int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_f_facet_name.reuse(_jspx_th_f_facet_3);
    return false;
  }

  /**
   * Header text for the long message column.
   */
  private boolean _jspx_meth_h_outputText_8(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_8 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_8.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_8.setParent((Tag) parent);
    _jspx_th_h_outputText_8.setValue("Long Message");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_nobody.reuse(_jspx_th_h_outputText_8);
    return false;
  }

  /**
   * Last cell output: the row's long message. Returning false lets the fourth column, then the
   * table, grid and view end normally, after which _jspService writes the closing tags.
   */
  private boolean _jspx_meth_h_outputText_9(JspTag parent, PageContext _jspx_page_context)
          throws Throwable {
    //  h:outputText
    HtmlOutputTextTag _jspx_th_h_outputText_9 = (HtmlOutputTextTag) _jspx_tagPool_h_outputText_value_id_nobody.get(HtmlOutputTextTag.class);
    _jspx_th_h_outputText_9.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_9.setParent((Tag) parent);
    _jspx_th_h_outputText_9.setId("longMessage");
    // Read from the current errorList row object, once per row.
    _jspx_th_h_outputText_9.setValue("#{errorList.longMessage}");
    _jspx_th_h_outputText_9.doStartTag();
    if (_jspx_th_h_outputText_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_h_outputText_value_id_nobody.reuse(_jspx_th_h_outputText_9);
    return false;
  }
}
