package app.html;

import android.text.SpannableStringBuilder;

import logging.Logger2;
import app.richtext.RichTextMapper;
import app.richtext.SpanStyler;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.HtmlEntityEscapeUtils;
import com.evtetra.common.utils.StringUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A simple HTML parser that is suitable for parsing a range of HTML links and
 * styling. It provides limited support for formatting such as:
 * {@code <b>}, {@code <i>}, {@code <p>}, {@code <h1>}, {@code <h2>}
 */
public class HtmlParser implements RichTextMapper {

    /* The entities that are left out when processing entities. */
    private static final List<String> ESCAPED_ENTITIES = Arrays.asList("&lt;","&gt;");

    /* The style to apply to the tags. */
    private SpanStyler styler;

    /**
     * Creates a new HTML parser that will use the given span styler.
     * @param htmlSpanStyler the span styler to use.
     */
    public HtmlParser(HtmlSpanStyler htmlSpanStyler) {
        this.styler = htmlSpanStyler;
    }

    /**
     * Appends the source spannable to the destination, applying the specified
     * set of spans.
     * @param dest the destination Spannable.
     * @param src the source Spannable.
     * @param spans the list of spans to apply to the source.
     */
    private void appendSpans(final SpannableStringBuilder dest,
                             final CharSequence src,
                             final List<Object> spans) {
        final int start = dest.length();
        dest.append(src);
        for (final Object span : spans) {
            dest.setSpan(span, start, dest.length(), 0);
        }
    }

    /**
     * Parses a XML document from the given HTML. If a problem occurs, it
     * will be logged and null will be returned.
     * @param html the HTML string to parse.
     * @return the XML document or null.
     */
    private Document parseXml(final String html) {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            final DocumentBuilder builder = factory.newDocumentBuilder();
            final InputSource inputSource = new InputSource();
            inputSource.setCharacterStream(new StringReader(html));
            return builder.parse(inputSource);
        } catch (ParserConfigurationException ex) {
            Logger2.logException(ex);
        } catch (SAXException ex) {
            Logger2.logException(ex);
        } catch (IOException ex) {
            Logger2.logException(ex);
        } catch (Exception ex) {
            Logger2.logException(ex);
        }
        return null;
    }

    /**
     * Parses the spans for the element at the given index. An element here is
     * a Node that is a {@link Node#ELEMENT_NODE}.
     * @param element the element node to parse.
     * @param index the index of the element.
     * @param output the text built so far.
     * @return a list of the spans.
     */
    private List<Object> spansFor(Element element, int index, SpannableStringBuilder output) {
        List<Object> spans = new ArrayList<>();

        spans.addAll(styler.spansForTag(element.getTagName(), element.getParentNode().getNodeName(), index, output));

        if (element.getAttributes() != null) {
            if (element.getAttributes().getLength() > 0) {
                final NamedNodeMap map = element.getAttributes();
                for (int i = 0; i < map.getLength(); i++) {
                    final Attr attr = (Attr) map.item(i);
                    spans.addAll(styler.spansForAttribute(attr.getName(), attr.getValue()));
                }
            }
        }
        return spans;
    }

    /**
     * Appends a series of child Nodes to a root Node. This will respect any nested
     * HTML constructed with styles such as bold and italic tags. The {@code spanCounter}
     * deals with the case where we have bullet points or an ordered list and we need to
     * number based on the number of ordered items encountered so far.
     * @param children the set of child nodes.
     * @param parent the parent element.
     */
    private void appendChildren(final NodeList children, SpannableStringBuilder parent) {
        int spanCounter = 0;
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                appendElement((Element) child, parent, spanCounter++);
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                appendText((Text) child, parent);
            }
        }
    }

    /**
     * Appends an element with its child Nodes to the parent. This will respect any nested
     * HTML constructed with styles such as bold and italic tags.
     * @param element the element node to append.
     * @param parent the parent element.
     * @param index the index of the tag within the element.
     */
    private void appendElement(final Element element,
                               SpannableStringBuilder parent,
                               int index){
        if (element.getChildNodes() != null) {
            if (element.getChildNodes().getLength() != 0) {
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                appendChildren(element.getChildNodes(), builder);
                if (builder.length() != 0) {
                    appendSpans(parent, builder, spansFor(element, index, parent));
                }
            }
        }
    }

    private SpannableStringBuilder parseHtml(final String html) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        if (ReferenceCheckerHelper.isNullOrEmpty(html)) {
            return builder;
        }

        try {
            final Document document = parseXml(html);
            if (ReferenceCheckerHelper.isNotNull(document)) {
                appendChildren(document.getFirstChild().getChildNodes(), builder);
            }
            StringUtils.trimInPlace(builder);
        } catch (Exception e) {
            Logger2.logWarning("Unable to parse html: %s", html);
            Logger2.logException(e);
        }
        return builder;
    }

    /**
     * Appends the text from the given Node to the root Node. This will respect any
     * nested HTML constructed with styles such as bold and italic tags.
     * @param node the text node to append.
     * @param parent the parent element.
     */
    private void appendText(final Text node, SpannableStringBuilder parent) {
        final String text = node.getTextContent();
        if (!ReferenceCheckerHelper.isNullOrEmpty(text)) {
            parent.append(text);
        }
    }

    private String preprocess(String html) {
        if (ReferenceCheckerHelper.hasNonBlankText(html)) {
            // Replace break tags with a newline explicitly
            html = html.replaceAll("<br ?/?>", "\n");
            // Replace ampersands that do not start an entity
            html = html.replaceAll("&(?![A-Za-z]+;|#[0-9]+;|#[xX][0-9A-Fa-f]+;)", "&amp;");
            // Wrap the whole HTML string in a root tag otherwise we won't be able to parse XML correctly and fail
            // Process the entities, except the ones in ESCAPED_ENTITIES
            return "<root>" + HtmlEntityEscapeUtils.escape(html, ESCAPED_ENTITIES) + "</root>";
        }
        return html;
    }

    /**
     * Converts the HTML string to a {@code SpannableStringBuilder}.
     * @param html the HTML string to convert.
     * @return the converted text.
     */
    @Override
    public SpannableStringBuilder fromHtml(final String html) {
        return parseHtml(preprocess(html));
    }
}
