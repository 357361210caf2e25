/*
 * Extends the historized-table editor with a split layout, a column search dialog, hidden columns,
 * and row actions to terminate a row or schedule a future version, plus dependency checks on other
 * tables before termination or deletion. justOpened builds the layout with initAWPanel, then
 * initAWComponents swaps in the flat viewpoint, refreshes the page, attaches mouse, selection and
 * key handlers to the table, blocks inline editing and drops hidden columns; switching views
 * repeats the last step. Search state is shared across calls: ids and columnNames are built once
 * on the first search, and sessionRowIndex holds the last match so F3 continues from it. Search
 * choices are stored in the binder environment under keys built from the view name and column id.
 * addHiddenColumns must run before initAWComponents for the columns to leave the table.
 */
package un.asyref.core.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

import so.hte.D_HTE;
import so.hte.IntervalRestriction;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.hte.client.HTE_VisualPage;
import so.hte.client.VD_HTE;
import so.hte.client.VP_TableTreeView;
import so.hte.client.restrictions.GUIRestrictionTimeInterval;
import so.hte.client.tabletreeview.HistorizedNode;
import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualForm;
import so.kernel.client.VisualPage;
import so.kernel.client.components.MenuItemsContainer;
import so.kernel.client.search.Finder;
import so.kernel.core.BinderSpaceEnvironment;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.client.facets.DecimalDocument;
import so.kernel.core.client.facets.TextDocument;
import so.swing.IconResourcer;
import so.swing.KLabel;
import so.swing.KOptionPane;
import so.swing.KTable;
import so.swing.tabletree.KTableTree;
import so.util.TableSorter;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyref.core.C_AWHTE;
import un.asyref.core.D_AWHTE;
import un.asyref.core.client.rules.R_AllowModify;
import un.asyref.core.client.rules.R_UpdateRenderer;
import un.asyref.sharedUtils.AWHTEUtil;
import un.asyref.sharedUtils.AWTimeUtil;
import un.globalConfig.util.GlobalConfigUtilities;
import un.kernel.client.FormatDictionary;
import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

public abstract class VD_AWHTE extends VD_HTE {
	private static final long serialVersionUID = 20110225L;

	/**
	 * Created in initRules only when the started operation is not "View"; while null, showMenu
	 * does nothing.
	 */
	private transient JPopupMenu awPopupMenu;

	/**
	 * Both row-action containers are created in checkBaseMenuItemsContainer together with the base
	 * items, and stay null until then.
	 */
	private transient MenuItemsContainer awMenuItemTerminate;
	private transient MenuItemsContainer awMenuItemFuture;

	/**
	 * HTE column indexes of the searchable columns, built once by hasSearchableColumns; combo
	 * index i in the search dialog maps to ids.get(i).
	 */
	private ArrayList<Integer> ids;

	/**
	 * Localized names for the search column combo, in the same order as ids.
	 */
	private Vector<String> columnNames;

	/**
	 * Row of the last search match, -1 until one is found; F3 and the 1025 rule start the next
	 * search after it.
	 */
	private int sessionRowIndex = -1;

	/**
	 * Cached page returned by getVisualPage, set only once its facets and rules have been
	 * initialized.
	 */
	private transient VP_AWHTE awVisualPage;

	/**
	 * Column ids, not indexes, that are removed from the table and excluded from search.
	 */
	private ArrayList<String> hiddenColumns;
	public int getHiddenColumnCount()
	{
		if(hiddenColumns==null)return 0;
		return hiddenColumns.size();
	}
	/**
	 * Creates the list even when called with no arguments. Each id is checked against the
	 * document, and an unknown id throws after the earlier ids have already been added. Duplicates
	 * are ignored.
	 */
	public void addHiddenColumns(String... columns) {
		if (hiddenColumns == null) {
			hiddenColumns = new ArrayList<String>();
		}
		if (columns == null || columns.length < 1) {
			return;
		}
		for (String column : columns) {
			int columnIndex = super.get_D_HTE().getColumnIndex(column);
			if (columnIndex == -1) {
				throw new IllegalArgumentException("Column is not defined in reference table: " + column);
			}
			if (!hiddenColumns.contains(column)) {
				hiddenColumns.add(column);
			}
		}
	}

	/**
	 * Returns the live list, or null if addHiddenColumns was never called.
	 */
	public ArrayList<String> getHiddenColumns() {
		return hiddenColumns;
	}		
	/**
	 * id is an HTE column index; indexes at or beyond getColumnCount, such as the two validity
	 * columns, are never reported as hidden.
	 */
	public boolean isHiddenColumn(int id) {
		if (hiddenColumns == null || hiddenColumns.size() == 0) {
			return false;
		}
		D_HTE doc = super.get_D_HTE();
		return id < doc.getColumnCount() && hiddenColumns.contains(doc.getColumnIdAt(id));
	}

	/**
	 * Each entry is {htName, targetColumn, valueColumn} and is read by hasDependency.
	 */
	private ArrayList<String[]> dependencies;

	/**
	 * Only htName and targetColumn are checked here. valueColumn is later resolved by name with
	 * getColumnIndex in hasDependency.
	 */
	public void addColumnDependency(String htName, String targetColumn, String valueColumn) {
		if (dependencies == null) {
			dependencies = new ArrayList<String[]>();
		}
		if (htName == null || targetColumn == null) {
			throw new RuntimeException("Invalid arguments");
		}
		dependencies.add(new String[]{htName,targetColumn,valueColumn});
	}
	
	/**
	 * Null until isHumanDateEnable reads the configuration, then holds the cached answer.
	 */
	private Boolean isHumanDateEnable;	

	/**
	 * May return null, in which case initAWPanel leaves the default layout untouched.
	 */
	protected abstract VP_AWHTE getVisualPage();

	/**
	 * initFacets and initRules run only on the first non-null result; a null result is not cached,
	 * so the next call tries again.
	 */
	protected final VP_AWHTE getVisualPageInternal() {
		if (awVisualPage == null) {
			awVisualPage = getVisualPage();
			if (awVisualPage == null) {
				return null;
			}
			awVisualPage.initFacets();
			awVisualPage.initRules();
		}		
		return awVisualPage;
	}

	/**
	 * Substituted into the "awskin.{0}.header" property in getTableHeader.
	 */
	public String getTemplate() {
		return "asyref";
	}

	public void justOpened() {
				
		// The superclass call must come first, because initAWPanel reparents the left navigator
		// and initAWComponents replaces form 0, and both must already exist.
		super.justOpened();
		
		initAWPanel();
		initAWComponents(true);
	}

	public void table_view_actionPerformed(ActionEvent event) {
		// The superclass rebuilds the table view, so the flat viewpoint and the listeners are
		// installed again.
		super.table_view_actionPerformed(event);
		initAWComponents(true);
	}

	public void tabletree_view_actionPerformed(ActionEvent event) {
		// false keeps the tree form that the superclass installed, and only reattaches listeners
		// and editors.
		super.tabletree_view_actionPerformed(event);
		initAWComponents(false);
	}
	
	private void initAWComponents(boolean addFlatView) {		
		if (addFlatView) {
			// Replaces the first form with an AWFlatTableViewpoint. The table lookups below read
			// form 0, page 0, so this must happen before they run.
			deleteForm(0);
			addForm(new AWFlatTableViewpoint());
		}
		HTE_VisualPage visualPage = ((HTE_VisualPage)getVisualFormAt(0).getVisualPageAt(0));
		// Refreshes so the table shows the current restricted page before listeners are attached
		// and columns removed.
		visualPage.refreshRestrictedPage();
		addExtraComponents();
		disableCellEditor();
		removeHiddenColumns();
	}

	public void initRules() {
		super.initRules();
		D_AWHTE doc = (D_AWHTE) super.getDocument();
		// Opens the search dialog, continuing after the last matched row
		doc.addRule(new Rule() {
			public void apply(KernelEvent e) {
				doSearch(sessionRowIndex, -1);
			}
		}, 1025);

		AbstractAction showSearchDialog = new AbstractAction() {
			private static final long serialVersionUID = 20110225L;

			public void actionPerformed(ActionEvent e) {
				doSearch(sessionRowIndex, -1);
			}
		};
		// F3 anywhere inside this component opens the same search, starting after sessionRowIndex.
		super.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0),
				"AWShowClientSearch");
		super.getActionMap().put("AWShowClientSearch", showSearchDialog);

		// In the read-only "View" operation no popup is built, so Terminate and Modify future are
		// not offered on right-click.
		if (awPopupMenu == null && !"View".equals(doc.getStartedOperation().getName())) {
			awPopupMenu = new JPopupMenu();
			addBaseMenu(awPopupMenu);
		}

		// One shared R_UpdateRenderer goes on every data column and on VALID_FROM. VALID_TO gets
		// it on DATA_VERIFY rather than DATA_CHANGED.
		R_UpdateRenderer rule = new R_UpdateRenderer(this);
		DataSet form = doc.ds("Form");
		int totalColumns = getColumnCount();
		for (int i = 0; i < totalColumns; i++) {
			form.de(getColumnIdAt(i)).addRule(rule, KernelEventConstants.DATA_CHANGED);
		}
		form.de("VALID_FROM").addRule(rule, KernelEventConstants.DATA_CHANGED);
		form.de("VALID_TO").addRule(rule, KernelEventConstants.DATA_VERIFY);

		initDataRules();
	}

	public void initDataRules() {
		D_AWHTE doc = (D_AWHTE)super.get_D_HTE();
		// R_AllowModify is attached to the same fields only when the rowModifyEnable power action
		// is off, with Integer.MAX_VALUE as the third argument of addRule.
		if (!doc.isPowerActionEnable("rowModifyEnable")) {
			R_AllowModify rule = new R_AllowModify(this);
			DataSet form = doc.ds("Form");
			int totalColumns = getColumnCount();
			for (int i = 0; i < totalColumns; i++) {
				form.de(getColumnIdAt(i)).addRule(rule, KernelEventConstants.DATA_CHANGED, Integer.MAX_VALUE);
			}
			form.de("VALID_FROM").addRule(rule, KernelEventConstants.DATA_CHANGED, Integer.MAX_VALUE);
			form.de("VALID_TO").addRule(rule, KernelEventConstants.DATA_VERIFY, Integer.MAX_VALUE);
		}
	}

	/**
	 * Turns the main split vertical: the top holds the header above the result list, and the
	 * bottom holds a horizontal split of the navigator and the scrolled detail page. The cast
	 * assumes the navigator's parent is a JSplitPane.
	 */
	private void initAWPanel() {
		VP_AWHTE visualPage = getVisualPageInternal();
		if (visualPage == null) {
			return;
		}
		boolean isLeftToRight = ComponentOrientation.getOrientation(DesktopMain.currentLocale()).isLeftToRight();
		JPanel leftNavigatorObject = super.getLeftNavigatorObject();

		JSplitPane mainSplit = (JSplitPane) leftNavigatorObject.getParent();

		Component resultList = mainSplit.getRightComponent();

		JSplitPane bottomPane = null;
		JScrollPane jScrollPane = new JScrollPane(visualPage);
		// Right-to-left locales swap the sides. The weights 0.25 and 0.75 both give the navigator
		// 25% of any extra width, because resize weight applies to the left component.
		if (isLeftToRight) {
			bottomPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, leftNavigatorObject, jScrollPane);
			bottomPane.setResizeWeight(0.25);
		} else {
			bottomPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, jScrollPane, leftNavigatorObject);
			bottomPane.setResizeWeight(0.75);			
		}
		bottomPane.setOneTouchExpandable(true);
		JPanel tableHeader = getTableHeader();

		JSplitPane topPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		// A zero-width divider keeps the header from being resized.
		topPane.setDividerSize(0);
		topPane.setTopComponent(tableHeader);
		topPane.setBottomComponent(resultList);

		mainSplit.setContinuousLayout(true);
		mainSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
		mainSplit.setTopComponent(topPane);
		mainSplit.setBottomComponent(bottomPane);
	}

	/**
	 * Returns null when no header image is configured for the template.
	 */
	protected JPanel getTableHeader() {
		String img = AWVisualTemplate.getPropertyValue("awskin.{0}.header", getTemplate());
		JPanel panel = null;
		if (img != null && !"".equals(img)) {
			Icon icon = IconResourcer.getLngIcon(img);
			panel = new JPanel(new BorderLayout());
			panel.setOpaque(false);
			if (ComponentOrientation.getOrientation(DesktopMain.currentLocale()).isLeftToRight()) {
				panel.add(new KLabel(icon), BorderLayout.WEST);
			} else {
				panel.add(new KLabel(icon), BorderLayout.EAST);
			}			
			// Sized to the icon's own width and height.
			panel.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
		}
		return panel;
	}

	private void addExtraComponents() {
		HTE_VisualPage vp = (HTE_VisualPage) getVisualFormAt(0).getVisualPageAt(0);
		// Listeners go on the table of form 0, page 0, which initAWComponents has just installed.
		final KTable table = (KTable) vp.createScrollPanel();
		 MouseAdapter mouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				// A double-click on a searchable cell opens the search preset to that column,
				// starting after the clicked row. Clicks outside a cell or on a non-searchable
				// column do nothing.
				if (event.getClickCount() == 2) {
					int row = table.rowAtPoint(event.getPoint());
					int column = table.columnAtPoint(event.getPoint());
					if (row < 0 || column < 0) {
						return;
					}
					int realColumn = getHTEColumnIndex(column, table);
					if (realColumn < 0 || !isColumnSearchable(realColumn)) {
						return;
					}
					doSearch(getHTERowIndex(row, table), realColumn);
				} else {
					// Click, press and release all go through showMenu, because the popup trigger
					// may arrive on any of these events depending on the platform.
					showMenu(event);
				}
			}

			public void mouseReleased(MouseEvent event) {
				showMenu(event);
			}

			public void mousePressed(MouseEvent event) {
				showMenu(event);
			}
		};
		table.addMouseListener(mouseListener);

		
		// On row selection, makes the mapped model row the document's current row, fills blank
		// type-3 fields with their first choice, and moves focus to the detail field of the
		// selected column.
		ListSelectionListener lsl = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events sent while a selection is still being dragged.
				if (e.getValueIsAdjusting()) return;
		        DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
				// Uses the lowest selected row. An empty selection gives -1, and getHTERowIndex
				// passes it on as -1 in both flat and tree mode.
				int row = lsm.getMinSelectionIndex();
				D_AWHTE doc = (D_AWHTE) get_D_HTE();
				doc.setRow(getHTERowIndex(row, table));
				int totalColumn = getColumnCount();
				for(int i = 0; i < totalColumn; i++) {
					// Type-3 columns whose format pattern is a List use the first element of the
					// first Object[] in that list as the default, and only when the field is blank
					// after trimming.
					if(getColumnTypesAt(i) == 3) {
						DataField de = doc.ds("Form")
											.de(doc.getColumnIdAt(i));
						if("".equals(de.getString("").trim())) {
						   Object format = getColumnFormatPatternAt(i);
						   if (List.class.isInstance(format)) {
							   List<?> choices = (List<?>)format;
							   Object[] choiceArray = (Object[])choices.get(0);
							   de.tryToSetContent(choiceArray[0]);
						   }	
				        }
					}
				}			
				// The selected view column is mapped to its HTE index to focus that field; with no
				// selected column, the whole page is focused.
				int column = table.getSelectedColumn();
				if (column != -1) {
					column = getHTEColumnIndex(column, table);
				}
				if (awVisualPage != null) {
					if (column != -1) {
						awVisualPage.requestFocus(column);
					} else {
						awVisualPage.requestFocus();
					}
		        }
			}
		};
		table.getSelectionModel().addListSelectionListener(lsl);
		// Column selection moves focus only when the document has a current row. It uses the
		// highest selected column index.
		lsl =  new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (e.getValueIsAdjusting()) return;
				if (((D_AWHTE)get_D_HTE()).getRow() == null) {
					return;					
				}
		        DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
				int column = lsm.getMaxSelectionIndex();
				if (awVisualPage != null && column != -1) {					
					awVisualPage.requestFocus(getHTEColumnIndex(column, table));
		        }
			}
		};
		table.getColumnModel().getSelectionModel().addListSelectionListener(lsl);
		AbstractAction transferFocus = new AbstractAction() {
			private static final long serialVersionUID = 20110225L;

			public void actionPerformed(ActionEvent e) {
				if (awVisualPage != null) {
					awVisualPage.requestFocusInWindow();
				}
			}
		};		
		// Enter and Tab inside the table move focus to the detail page instead of moving the table
		// selection.
		InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "AWTransferFocusVP");
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "AWTransferFocusVP");
		table.getActionMap().put("AWTransferFocusVP", transferFocus);
	}

	/**
	 * In tree view, columns are matched by their localized header text. The loop covers
	 * getColumnCount()+2 indexes so that the two validity columns named by getColumnNameAt are
	 * included. Duplicate names resolve to the first match, and no match gives -1. The flat view
	 * uses Swing's view-to-model conversion.
	 */
	protected int getHTEColumnIndex(int visualColumn, KTable table) {
		if (KTableTree.class.isInstance(table)) {
			String columnName = table.getColumnName(visualColumn);
			int columnTotal = super.getColumnCount() + 2;
			for (int i = 0; i < columnTotal; i++) {
				if (lng(getColumnNameAt(i)).equals(columnName)) {
					return i;
				}
			}
			return -1;
		} else {
			return table.convertColumnIndexToModel(visualColumn);
		}
	}

	protected int getHTERowIndex(int visualRow, KTable table) {
		// Only leaf nodes map to data rows. Such a row is located by finding its TableRow in the
		// restricted page, and inner nodes give -1.
		if (KTableTree.class.isInstance(table)) {
			JTree tree = ((KTableTree) table).getTree();
			if (tree == null) {
				return -1;
			}
			TreePath treePath = tree.getPathForRow(visualRow);
			if (treePath == null) {
				return -1;
			}
			HistorizedNode node = (HistorizedNode) treePath.getLastPathComponent();
			if (node != null && node.isLeaf()) {
				TableRow tableRow = node.getTableRow();
				if (tableRow == null) {
					return -1;
				}
				return super.get_D_HTE().getRestrictedPage().findRow(tableRow);
			}
			return -1;
		} else {
			// A TableSorter model supplies its unsorted index. In both flat cases a negative view
			// row gives -1 without calling the model.
			if (TableSorter.class.isInstance(table.getModel())) {
				TableSorter sorter = (TableSorter) table.getModel();
				return visualRow < 0 ? -1 : sorter.getOriginalIndex(visualRow);
			} else {
				return visualRow < 0 ? -1 : table.convertRowIndexToModel(visualRow);
			}
		}
	}

	/**
	 * Returns -1 unless the operation is editable and the selected page is an HTE page whose panel
	 * is a KTable. The row actions below rely on this to report "No row selected".
	 */
	private int getSelectedRow() {
		if (!isEditable()) {
			return -1;
		}
		VisualForm f = getSelectedForm();
		if (f == null) {
			return -1;
		}
		VisualPage p = f.getSelectedPage();
		if (!HTE_VisualPage.class.isInstance(p)) {
			return -1;
		}
		JComponent table = p.createScrollPanel();
		if (table != null && KTable.class.isInstance(table)) {
			KTable kTable = (KTable) table;
			return getHTERowIndex(kTable.getSelectedRow(), kTable);
		}
		return -1;
	}
	
	/**
	 * The menu is shown later on the event thread, laid out for the current locale. Nothing
	 * happens for a disabled component or when no popup exists.
	 */
	private void showMenu(final MouseEvent event) {
		if (event.isPopupTrigger() && event.getComponent().isEnabled() && awPopupMenu != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					awPopupMenu.applyComponentOrientation(ComponentOrientation.getOrientation(DesktopMain.currentLocale()));
					awPopupMenu.show(event.getComponent(), event.getX(), event.getY());
				}
			});
		}
	}

	/**
	 * Gives every current column one shared editor that refuses editing, so table cells cannot be
	 * edited inline. The listener methods are empty, so registered listeners are dropped.
	 */
	private void disableCellEditor() {
		HTE_VisualPage vp = (HTE_VisualPage) getVisualFormAt(0).getVisualPageAt(0);
		final KTable table = (KTable) vp.createScrollPanel();

		final int totalColumns = table.getColumnModel().getColumnCount();
		TableCellEditor cellEditor = new TableCellEditor() {
			public boolean stopCellEditing() {
				return true;
			}
			public boolean shouldSelectCell(EventObject anEvent) {
				return false;
			}
			public void removeCellEditorListener(CellEditorListener l) {
			}
			public boolean isCellEditable(EventObject anEvent) {
				return false;
			}
			public Object getCellEditorValue() {
				return null;
			}
			public void cancelCellEditing() {
			}
			public void addCellEditorListener(CellEditorListener l) {
			}
			public java.awt.Component getTableCellEditorComponent(javax.swing.JTable table, Object value,
					boolean isSelected, int row, int column) {
				return null;
			}
		};
		for (int i = 0; i < totalColumns; i++) {
			table.getColumnModel().getColumn(i).setCellEditor(cellEditor);
		}
	}

	private void removeHiddenColumns() {
		if (hiddenColumns == null || hiddenColumns.size() == 0) {
			return;
		}
		HTE_VisualPage vp = (HTE_VisualPage) getVisualFormAt(0).getVisualPageAt(0);
		final KTable table = (KTable) vp.createScrollPanel();
		TableColumnModel columnModel = table.getColumnModel();
		int columnCount = columnModel.getColumnCount();
		// Walks from the last column to the first, so removing a column shifts only columns
		// already visited. For example, with 5 columns, removing index 2 moves only 3 and 4, which
		// were checked first.
		for (int i = columnCount - 1; i >= 0 ; i--) {
			int hteColumnIndex = getHTEColumnIndex(i, table);
			if (hteColumnIndex != -1 && isHiddenColumn(hteColumnIndex)) {
				columnModel.removeColumn(columnModel.getColumn(i));
			}
		}
	}
	
	/**
	 * row is the row the search starts after, and column is the HTE column to preselect, or -1 for
	 * none.
	 */
	public void doSearch(int row, int column) {

		int columnTotal = super.getColumnCount();
		// Also builds the searchable column list on first use; a table with no searchable columns
		// opens no dialog.
		if (!hasSearchableColumns(columnTotal)) {
			return;
		}

		// The column is preselected in this order: the given column if it is searchable, else the
		// last saved column, else the first searchable one. For example, F3 passes -1, which is
		// not in ids, so the stored lastIndex is used when present.
		int indexView = ids.indexOf(column);
		Integer storedIndex = (Integer) getSavedPreference("lastIndex", null);
		int cIndex = indexView != -1 ? column : (storedIndex != null ? storedIndex.intValue() : ids.get(0)
				.intValue());

		JComboBox columnsList = new JComboBox(columnNames);
		final JComboBox criterias = new JComboBox(getCriteria(cIndex));
		JCheckBox caseSensitive = new JCheckBox(lng("Case Sensitive"));
		final JTextField inputField = new JTextField();

		columnsList.setSelectedIndex(ids.indexOf(cIndex));
		setFormatDocument(inputField, cIndex);

		// Criterion, case flag and value are stored per column, so each column restores its own
		// last search.
		Integer storedCriteria = (Integer) getSavedPreference("criteria", cIndex);
		if (storedCriteria != null) {
			criterias.setSelectedIndex(storedCriteria.intValue());
		}

		Boolean storedCase = (Boolean) getSavedPreference("case", cIndex);
		if (storedCase != null) {
			caseSensitive.setSelected(storedCase.booleanValue());
		}

		inputField.setText((String) getSavedPreference("value", cIndex));

		// The combo listener is added after the initial selection is set, so that selection does
		// not rebuild the criteria and input document that were just configured.
		addComponentsListeners(inputField, columnsList, criterias);

		Object[] message = new Object[] { 
				lng("Column"), columnsList, 
				lng("Criteria"), criterias, 
				caseSensitive, 
				Box.createVerticalStrut(10), 
				lng("Value"), inputField 
		};

		int option = KOptionPane.showConfirmDialog(DesktopMain.sharedInstance(), message, lng("Search"),
				KOptionPane.YES_NO_OPTION);
		Object value = inputField.getText();

		// Cancel or an empty value ends the search without saving anything.
		if (option == KOptionPane.YES_OPTION && value != null && !"".equals(value.toString())) {

			int selectedColumn = ids.get(columnsList.getSelectedIndex());
			int selectedType = super.getColumnTypesAt(selectedColumn);
			int selectedCriteria = criterias.getSelectedIndex();
			boolean isCaseSensitive = caseSensitive.isSelected();

			// Choices are saved before searching, so they are kept even when nothing matches.
			saveTablePreferences(selectedColumn, selectedCriteria, isCaseSensitive, value.toString());

			RestrictedDataPage restrictedPage = get_D_HTE().getRestrictedPage();
			int totalRows = restrictedPage.size();

			// An out-of-range start, including -1 before any match, becomes 0. Row 0 is then
			// checked only in the second pass.
			if (row >= totalRows || row < 0) {
				row = 0;
			}
			// Searches from the row after the start to the end, then wraps to rows 0 through the
			// start row inclusive, so the start row is checked last. With 10 rows and start 7, the
			// order is 8, 9, 0…7.
			for (int i = row + 1; i < totalRows; i++) {
				if (matchCriteria(selectedType, selectedCriteria, isCaseSensitive, value.toString(), restrictedPage
						.get(i).get(selectedColumn))) {
					sessionRowIndex = i;
					jumpToCell(i, selectedColumn);
					return;
				}
			}
			for (int i = 0; i <= row && i < totalRows; i++) {
				if (matchCriteria(selectedType, selectedCriteria, isCaseSensitive, value.toString(), restrictedPage
						.get(i).get(selectedColumn))) {
					sessionRowIndex = i;
					jumpToCell(i, selectedColumn);
					return;
				}
			}
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("Your search did not match any records"),
					lng("Search"), KOptionPane.INFORMATION_MESSAGE);
		}
	}

	private void addComponentsListeners(final JTextField inputField, JComboBox columnsList, final JComboBox criterias) {
		inputField.addAncestorListener(new AncestorListener() {
			public void ancestorRemoved(AncestorEvent event) {
			}

			public void ancestorMoved(AncestorEvent event) {
			}

			public void ancestorAdded(AncestorEvent event) {
				event.getComponent().requestFocus();
			}
		});

		columnsList.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JComboBox cb = (JComboBox) e.getSource();
				int selectedIndex = cb.getSelectedIndex();
				if (selectedIndex >= 0) {
					int index = ids.get(selectedIndex);
					criterias.setModel(new DefaultComboBoxModel(getCriteria(index)));
					setFormatDocument(inputField, index);
				}
			}
		});

	}

	/**
	 * Builds ids and columnNames once; later calls reuse them, so columns hidden after the first
	 * search stay searchable.
	 */
	private boolean hasSearchableColumns(int columnTotal) {

		if (ids != null) {
			return !ids.isEmpty();
		}
		columnNames = new Vector<String>();
		ids = new ArrayList<Integer>();
		for (int i = 0; i < columnTotal; i++) {
			if (isColumnSearchable(i)) {
				ids.add(Integer.valueOf(i));
				columnNames.add(lng(getColumnNameAt(i)));
			}
		}
		return !ids.isEmpty();
	}

	/**
	 * Only types 0 and 1 are searchable: setFormatDocument gives them a DecimalDocument and a
	 * TextDocument, and matchCriteria compares them as numbers and as text.
	 */
	protected boolean isColumnSearchable(int index) {
		if (index < 0) {
			return false;
		}
		if (isHiddenColumn(index)) {
			return false;
		}
		int type = super.getColumnTypesAt(index);
		return type == 1 || type == 0;
	}

	/**
	 * The 6 numeric and 4 text labels are listed in the same order as the criterion cases in
	 * matchCriteria. The result is null for other types or when fewer labels are configured.
	 */
	protected String[] getCriteria(int index) {
		int type = super.getColumnTypesAt(index);
		String[] options = null;
		List<String> labels = null;
		switch (type) {
		case 0:
			labels = AWHTEUtil.getOptions(0);
			if (labels != null && labels.size() >= 6) {
				options = new String[6];
				for (int i = 0; i < 6; i++) {
					options[i] = Finder.lng(labels.get(i));
				}
			}
			break;
		case 1:
			labels = AWHTEUtil.getOptions(1);
			if (labels != null && labels.size() >= 4) {
				options = new String[4];
				for (int i = 0; i < 4; i++) {
					options[i] = Finder.lng(labels.get(i));
				}
			}
			break;
		}
		return options;
	}

	/**
	 * A null cell or value never matches. Cases 0–3 compare the typed value against the cell, so
	 * criterion 0 matches when the value is less than the cell: value 5 and cell 7 match. A value
	 * or cell that is not a decimal number makes the BigDecimal constructor throw
	 * NumberFormatException.
	 */
	protected boolean matchCriteria(int type, int criteria, boolean caseSensitive, String value, Object cellValue) {
		boolean match = false;
		if (cellValue == null || value == null) {
			return match;
		}
		switch (type) {
		case 0:
			BigDecimal rowValue = new BigDecimal(cellValue.toString());
			BigDecimal inputValue = new BigDecimal(value);
			switch (criteria) {
			case 0:
				match = inputValue.compareTo(rowValue) < 0;
				break;
			case 1:
				match = inputValue.compareTo(rowValue) <= 0;
				break;
			case 2:
				match = inputValue.compareTo(rowValue) > 0;
				break;
			case 3:
				match = inputValue.compareTo(rowValue) >= 0;
				break;			
			case 4:
				match = inputValue.compareTo(rowValue) != 0;
				break;
			case 5:
				match = inputValue.compareTo(rowValue) == 0;
				break;
			}
			break;
		case 1:
			String text = cellValue.toString();
			switch (criteria) {
			case 0:
				// Text criteria are 0 prefix, 1 suffix, 2 contains and 3 equals; ignoreCase is the
				// inverse of the checkbox.
				match = text.regionMatches(!caseSensitive, 0, value, 0, value.length());
				break;
			case 1:
				// The offset is text length minus value length. For "ABC" and "BC" it is 1. A
				// value longer than the text gives a negative offset, which regionMatches treats
				// as no match.
				match = text.regionMatches(!caseSensitive, text.length() - value.length(), value, 0, value.length());
				break;
			case 2:
				// Without case sensitivity, contains is tried on upper-cased strings and then on
				// lower-cased strings.
				match = caseSensitive ? text.contains(value) : (text
						.toUpperCase().contains(value.toUpperCase()) ? true : text.toLowerCase().contains(
						value.toLowerCase()));
				break;
			case 3:
				match = caseSensitive ? value.equals(text) : value.equalsIgnoreCase(text);
				break;
			}
			break;
		default:
			break;
		}
		return match;
	}

	/**
	 * Assumes a String pattern. Types other than 0 and 1 keep the field's current document.
	 */
	protected void setFormatDocument(JTextField inputField, int index) {
		String pattern = (String) super.getColumnFormatPatternAt(index);
		switch (super.getColumnTypesAt(index)) {
		case 1:
			inputField.setDocument(new TextDocument(FormatDictionary.getInstance().getTextFormat(pattern)));
			break;
		case 0:
			inputField.setDocument(new DecimalDocument(FormatDictionary.getInstance().getNumericFormat(pattern)));
			break;
		}
	}

	/**
	 * lastIndex is stored per view, and criterion, case and value are stored per view and column
	 * id, for example "…search.<name>.<columnId>.value". getSavedPreference must build the same
	 * keys.
	 */
	private void saveTablePreferences(int index, int selectedCriteria, boolean isCaseSensitive, String value) {
		BinderSpaceEnvironment env = getBinder().getBinderSpaceEnvironment();
		StringBuilder sb = new StringBuilder();
		sb.append("un.asyref.core.client.search.");
		sb.append(getName()).append(".");
		env.set(sb.toString() + "lastIndex", new Integer(index));
		sb.append(super.get_D_HTE().getColumnIdAt(index)).append(".");
		env.set(sb.toString() + "criteria", new Integer(selectedCriteria));
		env.set(sb.toString() + "case", new Boolean(isCaseSensitive));
		env.set(sb.toString() + "value", value);
	}

	private Object getSavedPreference(String preference, Integer column) {
		BinderSpaceEnvironment env = getBinder().getBinderSpaceEnvironment();
		StringBuilder sb = new StringBuilder();
		sb.append("un.asyref.core.client.search.");
		sb.append(getName()).append(".");
		// A null column reads a view-level key, which only lastIndex uses.
		if (column != null) {
			sb.append(super.get_D_HTE().getColumnIdAt(column.intValue())).append(".");
		}
		return env.get(sb.toString() + preference);
	}

	/**
	 * Closes an open row. Its end is set to the start of the day after the later of server time
	 * and the row's start time: a row starting on the 10th, terminated on the 5th, ends on the
	 * 11th after trimTime. Rows without a start are skipped silently, and rows that already have
	 * an end are refused.
	 */
	public void rowTerminate_actionPerformed(ActionEvent event) {
		int row = getSelectedRow();
		if (row < 0) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("No row selected"));
			return;
		}
		D_AWHTE doc = (D_AWHTE) get_D_HTE();
		RestrictedDataPage rp = doc.getRestrictedPage();
		TableRow tableRow = rp.get(row);
		if (tableRow.getStartTime() == null) {
			return;
		}
		if (tableRow.getEndTime() != null) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("This row has End Time already"));
			return;
		}

		// The dependency check is skipped when the disableDependency power action is enabled.
		if (!doc.isPowerActionEnable("disableDependency") && hasDependency(tableRow)) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("Impossible to terminate this row : This row has a dependency with another table"));
			return;
		}
		
		Date now = AWTimeUtil.getServerTime();
		Calendar formatCalendar = getFormatCalendar(now.before(tableRow.getStartTime()) ? tableRow.getStartTime() : now);
		formatCalendar.add(Calendar.DAY_OF_YEAR, 1);
		tableRow.setEndTime(formatCalendar.getTime());
		
		HTE_VisualPage hte = (HTE_VisualPage) super.getVisualFormAt(0).getVisualPageAt(0);
		// Refreshes before findRow so the returned position matches the refreshed page.
		hte.refreshRestrictedPage();
		if (VP_TableTreeView.class.isInstance(hte)) {
			disableCellEditor();
		}
		hte.jumpToCell(rp.findRow(tableRow), 0, false);
	}

	/**
	 * Schedules a new version of the selected row. The proposed start is the row's end time or,
	 * for an open row, tomorrow from server time after trimTime. On OK, an open row is closed at
	 * the chosen start and a replicate covering the chosen interval is added.
	 */
	public void rowFuture_actionPerformed(ActionEvent event) {

		int row = getSelectedRow();
		if (row < 0) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("No row selected"));
			return;
		}
		RestrictedDataPage rp = get_D_HTE().getRestrictedPage();
		TableRow tableRow = rp.get(row);
		Date time = tableRow.getEndTime();
		if (time == null) {
			Calendar c = AWTimeUtil.getServerCalendar();
			c.add(Calendar.DAY_OF_YEAR, 1);
			AWTimeUtil.trimTime(c);
			time = c.getTime();
		}
		IntervalRestriction intervalRestriction = new IntervalRestriction();
		intervalRestriction.setStartDate(time);
		intervalRestriction.setEndDate(null);
		GUIRestrictionTimeInterval gui = new GUIRestrictionTimeInterval(this,
				intervalRestriction, getEndTimePattern());
		int option = KOptionPane.showConfirmDialog(DesktopMain
				.sharedInstance(), gui.getEditor(), lng("Update"), KOptionPane.OK_CANCEL_OPTION,
				KOptionPane.QUESTION_MESSAGE);
		if (option == KOptionPane.OK_OPTION) {
			Date startDate = intervalRestriction.getStartDate();
			Date endDate = intervalRestriction.getEndDate();
			// Rejects a missing start, a start before the row's start, before its existing end or
			// before the proposed start, and an end before the start. Because the proposed start
			// equals the row's end when one exists, the new version can never overlap the row.
			if (startDate == null || startDate.before(tableRow.getStartTime())
					|| (tableRow.getEndTime() != null && startDate.before(tableRow.getEndTime()))		
					|| startDate.before(time)
					|| (endDate != null && endDate.before(startDate))) {
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(),
						lng("Invalid dates, please check"), lng("Error"), KOptionPane.ERROR_MESSAGE);
				return;
			}
			// Only an open row gets an end here; a row that is already closed keeps its end time.
			if (tableRow.getEndTime() == null) {
				tableRow.setEndTime(startDate);
			}
			TableRow newRow = tableRow.replicate();
			newRow.setStartTime(startDate);
			newRow.setEndTime(endDate);
			rp.addWithoutCheck(newRow);
			HTE_VisualPage hte = (HTE_VisualPage) super.getVisualFormAt(0).getVisualPageAt(0);
			hte.refreshRestrictedPage();
			if (VP_TableTreeView.class.isInstance(hte)) {
				disableCellEditor();
			}
			hte.jumpToCell(rp.size() - 1, 0, false);
		}
	}

	/**
	 * Unless overridden by power actions, refuses rows with dependencies, and refuses non-inserted
	 * rows whose status is ACTIVE or TERMINATED. Every other case, including no selection, falls
	 * through to the superclass delete.
	 */
	public void del_base_actionPerformed(ActionEvent event) {
		D_AWHTE doc = (D_AWHTE) get_D_HTE();
		int selectedRow = getSelectedRow();
		if (selectedRow != -1) {
			TableRow tableRow = doc.getRestrictedPage().get(selectedRow);
			if (!doc.isPowerActionEnable("disableDependency") && hasDependency(tableRow)) {
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("This row has a dependency with another table"));
				return;
			}
			if (!doc.isPowerActionEnable("deleteRowEnable") && tableRow != null && !tableRow.isStatusInserted()) {
				C_AWHTE.RowStatus rowStatus = AWHTEUtil.getRowStatus(tableRow, true);
				switch (rowStatus) {
				case ACTIVE:
					KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You cannot delete an open row. Use the option -Terminate- if you want to close this row."));
					return;
				case TERMINATED:					
					KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You cannot delete a closed row."));
					return;
				}
			}
		}
		super.del_base_actionPerformed(event);
	}

	/**
	 * Uses the row's original start time and original values, not pending edits. Dependencies with
	 * a null value are skipped, and the first match found in another table returns true.
	 */
	private boolean hasDependency(TableRow row) {
		if (dependencies == null || dependencies.isEmpty()) {
			return false;
		} 
		D_AWHTE doc = (D_AWHTE) get_D_HTE();
		Date startTime = row.getOriginalStartTime();
		ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
		for (String[] d : dependencies) {
			String htName = d[0];
			String criteriaColumn = d[1];
			Object value = row.getOriginal(doc.getColumnIndex(d[2]));
			if (value == null) {
				continue;
			}
			if (verifier.contains(htName, startTime, criteriaColumn, value)) {
				return true;
			}
		}
		return false;
	}

	
	public void addBaseMenu(MenuElement menu) {
		// Only JMenu, JMenuBar and JPopupMenu receive the items; any other MenuElement is ignored.
		if(menu instanceof JMenu || menu instanceof JMenuBar || menu instanceof JPopupMenu){
			checkBaseMenuItemsContainer();
			JComponent comp = (JComponent)menu;
			comp.add(new JSeparator());
			comp.add(menuItemNew.createMenuItem());
			comp.add(menuItemDel.createMenuItem());
			comp.add(menuItemReplicate.createMenuItem());
			comp.add(awMenuItemTerminate.createMenuItem());
			comp.add(awMenuItemFuture.createMenuItem());
		}
	}	
	
	/**
	 * Guarded by menuBase, so the two row-action containers are created once, together with the
	 * base items from the superclass. Their commands are routed through the hooks registered in
	 * initializeHooks.
	 */
	protected synchronized void checkBaseMenuItemsContainer(){
		if(menuBase==null){
			super.checkBaseMenuItemsContainer();
			awMenuItemTerminate = new MenuItemsContainer(lng("Terminate"), null, "AWRowTerminate");
			awMenuItemTerminate.addActionListener(getActionListener());
			awMenuItemFuture = new MenuItemsContainer(lng("Modify future"), null, "AWRowFuture");
			awMenuItemFuture.addActionListener(getActionListener());
		}
	}
	
	protected void initializeHooks() {
		super.initializeHooks();
		// Commands are bound to method names as strings, so renaming either action method breaks
		// its menu item.
		addHook("AWRowTerminate", "rowTerminate_actionPerformed");
		addHook("AWRowFuture", "rowFuture_actionPerformed");
	}		
	
	/**
	 * Only the "Edit" and "Power Edit" operations count; getSelectedRow returns -1 under any other
	 * operation.
	 */
	public boolean isEditable() {
		String operationName = get_D_HTE().getStartedOperation().getName();
		return "Edit".equals(operationName) || "Power Edit".equals(operationName);
	}

	/**
	 * Reads the table-specific property first and falls back to the default when it is missing or
	 * blank. Only "true" or "1" enable human dates, and the result is cached for the life of this
	 * object.
	 */
	public boolean isHumanDateEnable() {
		if (isHumanDateEnable == null) {
			String htName = super.get_D_HTE().getHTName();
			String value = GlobalConfigUtilities.GetPropertyUTF8Value(".AWHTE." + htName + ".enableHumanDate");
			if (value == null || "".equals(value.trim())) {
				value = GlobalConfigUtilities.GetPropertyUTF8Value(".AWHTE.default.enableHumanDate");
			}
			isHumanDateEnable = "true".equals(value) || "1".equals(value);
		}		
		return isHumanDateEnable;
	}		

	/**
	 * Index getColumnCount names Valid From, and any higher index names Valid To. The Valid To
	 * label says Included when human dates are enabled and Excluded otherwise.
	 */
	public String getColumnNameAt(int index) {
		int columnCount = getColumnCount();
		if (index < columnCount) {
			return super.getColumnNameAt(index);
		} else if (index == columnCount) {
			return lng("Valid From (Included)");
		}
		return isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)");
	}

	/**
	 * Every label in this class is resolved from the "un.asyref" message group.
	 */
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}

	/**
	 * Uses the default Calendar for the JVM's time zone, then applies AWTimeUtil.trimTime before
	 * returning.
	 */
	private static Calendar getFormatCalendar(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return AWTimeUtil.trimTime(calendar);
	}

}
