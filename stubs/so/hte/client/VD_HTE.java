// Stand-in for the kernel's so.hte.client.VD_HTE: the editor of a historized table, its columns, forms, hooks and row actions.
package so.hte.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.MenuElement;

import so.hte.D_HTE;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.kernel.client.VisualDocument;
import so.kernel.client.VisualForm;
import so.kernel.client.components.MenuItemsContainer;
import so.kernel.core.Operation;
import so.kernel.tableseditor.client.VP_AbstractEditor;

public abstract class VD_HTE extends VisualDocument {
	private static final long serialVersionUID = 1L;

	protected transient MenuItemsContainer menuBase;
	protected transient MenuItemsContainer menuItemNew;
	protected transient MenuItemsContainer menuItemDel;
	protected transient MenuItemsContainer menuItemReplicate;

	private final List<String> columnNames = new ArrayList<String>();
	private final List<Object> columnFormats = new ArrayList<Object>();
	private String startTimePattern = "dd/MM/yyyy";
	private String endTimePattern = "dd/MM/yyyy";
	private final transient List<VisualForm> forms = new ArrayList<VisualForm>();
	private final JPanel navigator = new JPanel();
	private final JPanel resultList = new JPanel(new BorderLayout());
	private final Map<String, String> hooks = new HashMap<String, String>();
	private final transient ActionListener actionListener = new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			runHook(event);
		}
	};

	/** Called by the host once the document is set: the columns, then the hooks. */
	public void initEditor() {
		defineClientEditor();
		initializeHooks();
	}

	protected abstract void defineClientEditor();

	/** Customizes the grid page; called on every grid page. */
	public void setVisualPageDefault(VP_AbstractEditor vp) {
	}

	public D_HTE get_D_HTE() {
		return (D_HTE) getDocument();
	}

	public void addColumnText(String id, String name, String format) {
		addColumn(id, name, 1, format);
	}

	public void addColumnNumeric(String id, String name, String format) {
		addColumn(id, name, 0, format);
	}

	/** A choice column; its format is the list of the values and the labels. */
	public void addColumnChoice(String id, String name, Object[] values, String[] labels) {
		addColumn(id, name, 3, Arrays.<Object>asList(values, labels));
	}

	private void addColumn(String id, String name, int type, Object format) {
		int index = get_D_HTE().addColumn(id, type);
		while (columnNames.size() <= index) {
			columnNames.add(null);
			columnFormats.add(null);
		}
		columnNames.set(index, name);
		columnFormats.set(index, format);
	}

	public int getColumnCount() {
		return get_D_HTE().getColumnCount();
	}

	public String getColumnIdAt(int index) {
		return get_D_HTE().getColumnIdAt(index);
	}

	public String getColumnNameAt(int index) {
		int count = getColumnCount();
		if (index < count) {
			String name = index < columnNames.size() ? columnNames.get(index) : null;
			return name == null ? getColumnIdAt(index) : name;
		}
		return index == count ? "Valid From" : "Valid To";
	}

	/** 0 numeric, 1 text, 3 choice; 2 for the two validity columns. */
	public int getColumnTypesAt(int index) {
		return index < getColumnCount() ? get_D_HTE().getColumnTypeAt(index) : 2;
	}

	public Object getColumnFormatPatternAt(int index) {
		return index < columnFormats.size() ? columnFormats.get(index) : null;
	}

	public void setStartTimePattern(String pattern) {
		startTimePattern = pattern;
	}

	public String getStartTimePattern() {
		return startTimePattern;
	}

	public void setEndTimePattern(String pattern) {
		endTimePattern = pattern;
	}

	public String getEndTimePattern() {
		return endTimePattern;
	}

	/** Whether the Valid To column shows the last included day, the stored end minus one day; the editor says. */
	public boolean isHumanDateEnable() {
		return false;
	}

	public boolean isEditable() {
		Operation operation = get_D_HTE().getStartedOperation();
		return operation != null && !"View".equals(operation.getName());
	}

	/** Lays out the navigator (the view switch) and the result list (form 0) side by side. */
	public void justOpened() {
		navigator.setLayout(new BoxLayout(navigator, BoxLayout.Y_AXIS));
		navigator.add(navigatorButton("Table view", "table_view"));
		navigator.add(navigatorButton("Tree view", "tabletree_view"));
		if (forms.isEmpty()) {
			addForm(new VisualForm() {
				protected void initPages() {
					addPage(new HTE_VisualPage(VD_HTE.this));
				}
			});
		}
		resultList.setPreferredSize(new Dimension(600, 250));
		resultList.setMinimumSize(new Dimension(0, 250));
		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, navigator, resultList), BorderLayout.CENTER);
	}

	private JButton navigatorButton(String label, String command) {
		JButton button = new JButton(label);
		button.setActionCommand(command);
		button.addActionListener(actionListener);
		return button;
	}

	public JPanel getLeftNavigatorObject() {
		return navigator;
	}

	public void deleteForm(int index) {
		forms.remove(index);
		showForm();
	}

	public void addForm(VisualForm form) {
		forms.add(form);
		form.open(this);
		showForm();
	}

	public VisualForm getVisualFormAt(int index) {
		return forms.get(index);
	}

	public VisualForm getSelectedForm() {
		return forms.isEmpty() ? null : forms.get(0);
	}

	/** The result list shows the grid of form 0. */
	private void showForm() {
		resultList.removeAll();
		if (!forms.isEmpty()) {
			resultList.add(new JScrollPane(forms.get(0).getVisualPageAt(0).createScrollPanel()), BorderLayout.CENTER);
		}
		resultList.revalidate();
		resultList.repaint();
	}

	private HTE_VisualPage gridPage() {
		return (HTE_VisualPage) forms.get(0).getVisualPageAt(0);
	}

	private void showGridPage(HTE_VisualPage page) {
		forms.get(0).setVisualPageAt(0, page);
		get_D_HTE().setRow(-1);
		showForm();
	}

	public void table_view_actionPerformed(ActionEvent event) {
		showGridPage(new HTE_VisualPage(this));
	}

	public void tabletree_view_actionPerformed(ActionEvent event) {
		showGridPage(new VP_TableTreeView(this));
	}

	/** Selects that cell: a row of the page and an HT column. */
	public void jumpToCell(int row, int column) {
		gridPage().jumpToCell(row, column, false);
	}

	protected void initializeHooks() {
		addHook("new_base", "new_base_actionPerformed");
		addHook("del_base", "del_base_actionPerformed");
		addHook("replicate_base", "replicate_base_actionPerformed");
		addHook("table_view", "table_view_actionPerformed");
		addHook("tabletree_view", "tabletree_view_actionPerformed");
		addHook("store", "store_actionPerformed");
	}

	public void addHook(String actionCommand, String methodName) {
		hooks.put(actionCommand, methodName);
	}

	public ActionListener getActionListener() {
		return actionListener;
	}

	private void runHook(ActionEvent event) {
		String method = hooks.get(event.getActionCommand());
		if (method == null) {
			return;
		}
		try {
			getClass().getMethod(method, ActionEvent.class).invoke(this, event);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	protected void checkBaseMenuItemsContainer() {
		if (menuBase == null) {
			menuBase = new MenuItemsContainer("Edit", null, "base");
			menuItemNew = baseItem("New", "new_base");
			menuItemDel = baseItem("Delete", "del_base");
			menuItemReplicate = baseItem("Replicate", "replicate_base");
		}
	}

	private MenuItemsContainer baseItem(String label, String command) {
		MenuItemsContainer item = new MenuItemsContainer(label, null, command);
		item.addActionListener(actionListener);
		return item;
	}

	/** Adds New, Delete and Replicate to a menu. */
	public void addBaseMenu(MenuElement menu) {
		checkBaseMenuItemsContainer();
		JComponent component = (JComponent) menu;
		component.add(menuItemNew.createMenuItem());
		component.add(menuItemDel.createMenuItem());
		component.add(menuItemReplicate.createMenuItem());
	}

	/** Adds an inserted row starting today. */
	public void new_base_actionPerformed(ActionEvent event) {
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		addRow(new TableRow(new Object[getColumnCount()], today.getTime(), null, true));
	}

	/** Adds an inserted copy of the current row. */
	public void replicate_base_actionPerformed(ActionEvent event) {
		TableRow row = get_D_HTE().getRow();
		if (row != null) {
			addRow(row.replicate());
		}
	}

	private void addRow(TableRow row) {
		if (!isEditable()) {
			return;
		}
		RestrictedDataPage page = get_D_HTE().getRestrictedPage();
		page.addWithoutCheck(row);
		gridPage().refreshRestrictedPage();
		gridPage().jumpToCell(page.size() - 1, 0, false);
	}

	/** Removes the current row from the document. */
	public void del_base_actionPerformed(ActionEvent event) {
		D_HTE doc = get_D_HTE();
		TableRow row = doc.getRow();
		if (!isEditable() || row == null) {
			return;
		}
		doc.getRestrictedPage().remove(doc.getRestrictedPage().findRow(row));
		doc.setRow(-1);
		gridPage().refreshRestrictedPage();
	}

	/** Writes the document's rows to the server's table. */
	public void store_actionPerformed(ActionEvent event) {
		D_HTE doc = get_D_HTE();
		if (!isEditable()) {
			return;
		}
		TableRow current = doc.getRow();
		doc.store();
		gridPage().refreshRestrictedPage();
		gridPage().jumpToCell(doc.getRestrictedPage().findRow(current), 0, false);
	}
}
